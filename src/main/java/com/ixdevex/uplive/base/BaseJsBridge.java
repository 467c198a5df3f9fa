package com.ixdevex.uplive.base;

import android.os.Message;

import com.ixdevex.base.MessageHost;

/**
 * Base of the loaders and repositories that report to their host by message. Each result reaches
 * the host's handleMessage on the main looper.
 */
public class BaseJsBridge {
    protected MessageHost host;

    public BaseJsBridge(MessageHost host) {
        this.host = host;
    }

    public void sendMessage(int what) {
        host.sendEmptyMessage(what);
    }

    public void sendMessage(int what, Object obj) {
        host.sendMessage(host.obtainMessage(what, obj));
    }

    /**
     * The int goes in arg1, e.g. a string id to show or a refresh flag.
     */
    public void sendMessage(int what, int arg1) {
        Message message = host.obtainMessage(what);
        message.arg1 = arg1;
        host.sendMessage(message);
    }

    public void sendMessage(int what, Object obj, int arg1) {
        Message message = host.obtainMessage(what, obj);
        message.arg1 = arg1;
        host.sendMessage(message);
    }
}
