/*
 * Controls the anchor's broadcast room. It marks the controller as anchor, builds a LiveRoomView
 * in anchor mode, and seeds it from the room info passed in the starting intent. Numbered messages
 * drive the stream (mute, camera switch, preview) and ending the broadcast through
 * LiveRoomAnchorPresenter. 3001 hides loading and shows the finish page, and any other code goes
 * to LiveBaseController.
 */
package com.ixdevex.uplive.live.controller;

import android.os.Message;
import android.view.LayoutInflater;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.PageView;
import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.chatroom.UserRole;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.live.base.LiveBaseController;
import com.ixdevex.uplive.live.room.LiveRoomAnchorPresenter;
import com.ixdevex.uplive.live.view.LiveRoomView;
import com.ixdevex.uplive.model.live.RoomFinishModel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.model.live.RoomModel;

public class LiveShowView extends LiveBaseController {

    public LiveRoomView anchorView;
    LiveRoomAnchorPresenter roomRequester;

    public LiveShowView(BaseActivity activity) {
        super(activity);
        setAnchor(true);
        anchorView = new LiveRoomView(this, LayoutInflater.from(activity), null);
        setPageView(anchorView);
        anchorView.setAnchorMode(true);
        loadRoomInfo();
        roomRequester = new LiveRoomAnchorPresenter(this);
    }

    private void loadRoomInfo() {
        try {
            // Any failure, such as a missing "roominfo" extra, is caught and printed. This leaves
            // roomInfo unset, so checkLiveStatus skips its call and case 1002 finishes the
            // activity directly.
            RoomInfoModel roomInfoModel = activity.getIntent().getParcelableExtra("roominfo");
            // Stamps the current user's id onto the model before the view and controller receive
            // it.
            roomInfoModel.setUid(UserPrefs.getUserId());
            anchorView.updateRoomInfo(new RoomModel(roomInfoModel));
            roomInfoModel.setUserType(UserRole.ANCHOR);
            setRoomInfo(roomInfoModel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) return;
        switch (msg.what) {
            case 1000:
                anchorView.setMuted((Boolean) msg.obj);
                break;
            case 1001:
                anchorView.switchCamera();
                break;
            case 1002:
                // Stops the stream and logs out of the chat room before releasing resources. With
                // a room, quitRoom is sent and the activity stays open under loading; without one,
                // the activity finishes at once.
                anchorView.stopStream();
                ChatRoomClient.getInstance().logout(true);
                releaseResources();
                if (roomInfo != null) {
                    roomRequester.quitRoom(roomInfo.getRoomId());
                    showLoading();
                } else {
                    activity.finish();
                }
                break;
            case 1004:
                anchorView.setPreviewEnabled((Boolean) msg.obj);
                break;
            // 3005 is consumed here so it never reaches the base controller.
            case 3005:
                break;
            case 3008:
                anchorView.onAnchorIdle();
                anchorView.onDisconnected();
                break;
            case 4002:
                // Releases rather than stops the stream, shows the forbidden dialog, then quits
                // the room under loading.
                anchorView.releaseStream();
                anchorView.showForbiddenDialog();
                roomRequester.quitRoom(roomInfo.getRoomId());
                showLoading();
                break;
            case 3001:
                hideLoading();
                anchorView.stopStream();
                anchorView.onRoomFinished((RoomFinishModel) msg.obj);
                break;
            default:
                super.handleMessage(msg);
                break;
        }

    }

    /**
     * Asks whether the room's live is still open (after the anchor comes back): 3008 when not.
     */
    public void checkLiveStatus() {
        if (roomInfo != null) {
            roomRequester.checkLiveStatus(String.valueOf(roomInfo.getRoomId()));
        }
    }

    @Override
    public PageView getPageView() {
        return pageView;
    }
}
