/*
 * Adds a RoomLiveStatusGet status to the inherited result code; the status stays null until set.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;

/**
 * Whether the anchor's stream may go on (RoomLiveStatusGet).
 */
public class StreamDisableModel extends ResponseBaseModel {
    private RoomLiveStatusGet.Status status;

    public RoomLiveStatusGet.Status getStatus() {
        return status;
    }

    public void setStatus(RoomLiveStatusGet.Status status) {
        this.status = status;
    }
}
