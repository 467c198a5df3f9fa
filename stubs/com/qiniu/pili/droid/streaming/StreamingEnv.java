// Stand-in for the PLDroidMediaStreaming SDK's StreamingEnv (com.qiniu.pili.droid.streaming): SDK start-up.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    public static void init(Context context) {
    }
}
