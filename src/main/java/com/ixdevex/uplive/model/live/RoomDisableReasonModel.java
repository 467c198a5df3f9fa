/*
 * Adds a RoomAnchorDisabledGet status to the inherited result code; the status stays null until a
 * setter fills it.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;

/**
 * Whether a room is closed (RoomAnchorDisabledGet).
 */
public class RoomDisableReasonModel extends ResponseBaseModel {
    private RoomAnchorDisabledGet.Status status;

    public RoomAnchorDisabledGet.Status getStatus() {
        return status;
    }

    public void setStatus(RoomAnchorDisabledGet.Status status) {
        this.status = status;
    }
}
