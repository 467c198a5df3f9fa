package com.ixdevex.uplive.live.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.ixdevex.share.Platform;
import com.ixdevex.share.ShareCallback;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.RoomAnchorStart;

/**
 * The page before going live. Once the room is loaded it asks for the room's share channels (3005,
 * answered by 1023) and enables the start button. Start asks the controller to start the room
 * (1024) and, when a channel is picked, first for the share content (1022, answered by 1023), which
 * it then shares; the live show opens once the share has come back.
 */
public class LiveStartView extends BasePresenter implements View.OnClickListener, ShareCallback {
    private Button startButton;
    private CheckBox mirrorBox;
    private LinearLayout shareLayout;
    private RoomInfoModel roomInfo;
    private Platform sharePlatform;
    private boolean startRequested;
    private boolean sharing;

    public LiveStartView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.live_start, inflater, parent);
    }

    @Override
    public void initViews() {
        startButton = (Button) rootView.findViewById(R.id.btnStart);
        startButton.setOnClickListener(this);
        mirrorBox = (CheckBox) rootView.findViewById(R.id.cbMirror);
        mirrorBox.setChecked(LiveConstants.isMirrorEnabled(context));
        shareLayout = (LinearLayout) rootView.findViewById(R.id.llShare);
    }

    public boolean isRoomLoaded() {
        return roomInfo != null;
    }

    public boolean isStartRequested() {
        return startRequested;
    }

    public boolean isSharing() {
        return sharing;
    }

    public boolean isMirrorEnabled() {
        return mirrorBox.isChecked();
    }

    public void showRoomInfo(RoomInfoModel roomInfo) {
        this.roomInfo = roomInfo;
        startButton.setEnabled(true);
        dispatchAction(3005);
    }

    /**
     * With a share under way the answer is shared to the picked channel; otherwise its channels are
     * offered, one toggle each, of which at most one stays picked.
     */
    public void showShareResult(LiveShareResponse response) {
        if (sharing) {
            if (response == null) {
                onFailure(sharePlatform, null);
            } else {
                LiveConstants.share(controller, sharePlatform, response, UserPrefs.getAvatar(), this);
            }
        } else if (response != null && response.getChannels() != null) {
            shareLayout.removeAllViews();
            for (final Platform platform : response.getChannels()) {
                final ToggleButton button = new ToggleButton(context);
                button.setText(platform.name());
                button.setTextOn(platform.name());
                button.setTextOff(platform.name());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < shareLayout.getChildCount(); i++) {
                            ((ToggleButton) shareLayout.getChildAt(i)).setChecked(shareLayout.getChildAt(i) == button && button.isChecked());
                        }
                        sharePlatform = button.isChecked() ? platform : null;
                    }
                });
                shareLayout.addView(button);
            }
        }
    }

    @Override
    public void onClick(View v) {
        startRequested = true;
        if (sharePlatform != null) {
            sharing = true;
            controller.sendMessage(controller.obtainMessage(1022, LiveShare.Request.newBuilder().setRoomId(roomInfo.getRoomId()).build()));
        }
        controller.sendMessage(controller.obtainMessage(1024, RoomAnchorStart.Request.getDefaultInstance()));
    }

    /**
     * Whatever the share's outcome, the live show opens when the page resumes from the share
     * (LiveFragmentView.checkAndStart).
     */
    @Override
    public void onSuccess(Platform platform) {
        onCancel(platform);
    }

    @Override
    public void onFailure(Platform platform, Throwable t) {
        onCancel(platform);
    }

    @Override
    public void onCancel(Platform platform) {
        sharing = false;
    }
}
