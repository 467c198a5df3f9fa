package com.ixdevex.uplive.live.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.model.live.RoomInfoModel;

/**
 * The view of a live room. Subclasses inflate view themselves and then call initViews.
 */
public abstract class LiveBaseView implements PageView, View.OnClickListener {
    protected View view;
    protected BaseController handler;
    protected Context context;
    protected RoomInfoModel roomInfo;

    public LiveBaseView(BaseController controller, LayoutInflater inflater, ViewGroup root) {
        this.handler = controller;
        this.context = controller.activity;
    }

    public void initViews() {
    }

    public void updateRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public View getView() {
        return view;
    }
}
