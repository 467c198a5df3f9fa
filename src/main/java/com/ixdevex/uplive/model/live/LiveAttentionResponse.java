package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The result of a follow or unfollow in a room: the server's code and the uid asked about.
 */
public class LiveAttentionResponse extends ResponseBaseModel {
    private long uid;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
