/*
 * Wraps one live-room chat entry around a chatroom Packet whose code serves as the entry type,
 * alongside display state: an optional bitmap, shown flag, time, tag and translation. setType and
 * setMessage create the packet on demand and write into it, and getType and getMessage read back
 * from it. getItemType turns the type into a list view type, and recycle frees the bitmap.
 */
package com.ixdevex.uplive.live.model;

import android.graphics.Bitmap;

import com.ixdevex.chatroom.Packet;
import com.google.protobuf.Message;

public class LiveMsgModel {

    public Bitmap bitmap;
    private Message message;
    private Packet msgModel;
    public int type;
    public boolean isShow = false;
    public long time;
    public Object tag;
    public Object translation;

    /**
     * The packet stays null until setType, setMessage or setMsgModel runs, and getType and
     * getMessage need it present.
     */
    public LiveMsgModel() {
    }
    /**
     * Creates the packet immediately with its code set to the type, so getType works right away.
     */
    public LiveMsgModel(int type) {
        this.type = type;
        msgModel = new Packet();
        msgModel.setCode(type);
    }

    public void setTranslation(Object translation) {
        this.translation = translation;
    }

    public Object getTranslation() {
        return translation;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * Reads the code from the packet, not the type field, so after setMsgModel it reports the new
     * packet's code.
     */
    public int getType() {
        return msgModel.getCode();
    }

    public void setType(int type) {
        if (msgModel == null) {
            msgModel = new Packet();
        }
        msgModel.setCode(type);
        this.type = type;
    }

    // Maps the message code to the view type used by the message list.
    public int getItemType() {
        // For example, a packet code of 4 gives view type 1 and 12 gives 7, while a code with no
        // case, such as 2, falls through to 0.
        int code = 0;
        switch (getType()) {
            case 0:
                code = 5;
                break;
            case 1:
                code = 2;
                break;
            case 3:
                code = 3;
                break;
            case 4:
                code = 1;
                break;
            case 5:
                code = 4;
                break;
            case 6:
                code = 6;
                break;
            case 12:
                code = 7;
                break;
            case 27:
                code = 9;
                break;
            case 28:
                code = 8;
                break;
            case 29:
                code = 10;
                break;
            case 33:
                code = 11;
                break;
            case 30:
                code = 12;
                break;
            case 31:
                code = 13;
                break;
            case 32:
                code = 14;
                break;
            default:
                break;
        }
        return code;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void recycle() {
        try {
            // The reference is cleared after recycling, so a second call does nothing. Exceptions
            // are printed, not rethrown.
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Message getMessage() {
        return msgModel.getMessage();
    }

    /**
     * An existing packet is kept, so its code survives; only its message is replaced.
     */
    public void setMessage(Message message) {
        if (msgModel == null) {
            msgModel = new Packet();
        }
        msgModel.setMessage(message);
        this.message = message;
    }

    public Packet getMsgModel() {
        return msgModel;
    }

    /**
     * Replaces the packet wholesale without touching the type or message fields.
     */
    public void setMsgModel(Packet msgModel) {
        this.msgModel = msgModel;
    }
}
