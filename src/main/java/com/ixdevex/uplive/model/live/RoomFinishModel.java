package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

/**
 * The answer to the anchor ending a live (RoomAnchorQuit).
 */
public class RoomFinishModel extends ResponseBaseModel {
}
