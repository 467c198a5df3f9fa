package com.ixdevex.uplive.live.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.model.live.RoomInfoModel;

/**
 * Controller of a live room page, for the anchor or for a viewer.
 */
public abstract class LiveBaseController extends BaseController {
    protected boolean anchor;
    protected RoomInfoModel roomInfo;

    public LiveBaseController(BaseActivity activity) {
        super(activity);
    }

    public LiveBaseController(PageContext pageContext, LayoutInflater inflater, ViewGroup parent) {
        super(pageContext, inflater, parent);
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public void setRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    /**
     * Drops the messages and callbacks still queued for this page before it is left.
     */
    public void releaseResources() {
        removeCallbacksAndMessages(null);
    }

    /**
     * Re-reads the room from the activity's intent; nothing to do by default.
     */
    public void refreshFromIntent() {
    }
}
