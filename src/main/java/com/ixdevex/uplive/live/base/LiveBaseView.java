package com.ixdevex.uplive.live.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.manager.LiveManager;
import com.ixdevex.uplive.live.view.presenter.RoomPresenter;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.RoomInfoModel;

/**
 * The view of a live room. Subclasses inflate view themselves and then call initViews.
 */
public abstract class LiveBaseView implements PageView, View.OnClickListener {
    protected View view;
    protected BaseController handler;
    protected Context context;
    protected RoomInfoModel roomInfo;
    /**
     * The room's parts, started after initViews and released with the room.
     */
    protected RoomPresenter presenter;
    protected LiveManager liveManager = new LiveManager();
    /**
     * Parts that a room may have besides: none in the anchor's.
     */
    protected RoomPresenter controller;
    protected RoomPresenter mediaManager;
    protected boolean anchorMode;
    protected boolean audioEnabled;
    protected String anchorName;
    protected long anchorId;
    protected LiveShareResponse shareResponse;
    protected boolean finished;

    public LiveBaseView(BaseController controller, LayoutInflater inflater, ViewGroup root) {
        this.handler = controller;
        this.context = controller.activity;
    }

    public void initViews() {
        presenter = new RoomPresenter(view);
        // The anchor's controls, where the room has them: mute (1000) and beauty (1004) with their
        // new state, camera switch (1001), and the speech translation.
        View.OnClickListener controls = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btnCamera) {
                    handler.sendEmptyMessage(1001);
                } else if (v.getId() == R.id.tbTranslate) {
                    setAudioEnabled(((ToggleButton) v).isChecked());
                } else {
                    handler.sendMessage(handler.obtainMessage(v.getId() == R.id.tbMute ? 1000 : 1004, ((ToggleButton) v).isChecked()));
                }
            }
        };
        for (int id : new int[]{R.id.tbMute, R.id.btnCamera, R.id.tbBeauty, R.id.tbTranslate}) {
            View control = view.findViewById(id);
            if (control != null) {
                control.setOnClickListener(controls);
            }
        }
    }

    public void addPresenter(RoomPresenter child) {
        presenter.add(child);
    }

    public void setAnchorMode(boolean anchorMode) {
        this.anchorMode = anchorMode;
    }

    public void setAudioEnabled(boolean enabled) {
        audioEnabled = enabled;
    }

    public void onShareResponse(LiveShareResponse shareResponse) {
        this.shareResponse = shareResponse;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    /**
     * A room asks before it is left, unless it is over.
     */
    public boolean canExitDirectly() {
        return finished;
    }

    /**
     * Whether the room used the back key itself: it closes a user's card or the share bar that is
     * open.
     */
    public boolean handleBackPressed() {
        for (int id : new int[]{R.id.llUserCard, R.id.llShare}) {
            View open = view.findViewById(id);
            if (open != null && open.getVisibility() == View.VISIBLE) {
                open.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    public void updateRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public View getView() {
        return view;
    }
}
