/*
 * Controls the viewer side of a live room. The constructor reads a LiveListModel from the intent's
 * "roominfo" extra, shows its room and optional live message, finishes the activity if the extra
 * is absent, and posts 1026 to itself to send a RoomNormalInto enter request through
 * RoomEnterPresenter. The 101 reply stores the full room info, tagged as a normal user. 3001 asks
 * whether the anchor's room is disabled, and 3888 shows a disabled reason. Exiting logs out of the
 * chat room on a background thread, then either finishes or starts the splash screen.
 */
package com.ixdevex.uplive.live.controller;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.chatroom.UserRole;
import com.ixdevex.common.Logger;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.base.LiveBaseController;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.live.room.RoomEnterPresenter;
import com.ixdevex.uplive.live.view.LiveWatchRoomView;
import com.ixdevex.uplive.live.widget.keybroadlayout.KeyboardVisibility;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.model.live.RoomDisableReasonModel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.model.live.RoomModel;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomNormalInto;

public class LiveWatchView extends LiveBaseController {

    public LiveWatchRoomView view;
    RoomEnterPresenter requester;
    public LiveListModel liveListModel;
    /**
     * Set once a live message has been shown, so applyRoomInfo does not show a second one.
     */
    private boolean msgParsed = false;

    public LiveWatchView(PageContext c, LayoutInflater inflater, ViewGroup parent) {
        super(c, inflater, parent);
        setAnchor(false);
        view = new LiveWatchRoomView(this, inflater, parent);
        view.setAnchorMode(false);
        setPageView(view);
        requester = new RoomEnterPresenter(this);

        liveListModel = activity.getIntent().getParcelableExtra("roominfo");

        if (liveListModel != null) {
            view.updateRoomInfo(new RoomModel(liveListModel));
            if (!TextUtils.isEmpty(liveListModel.getLiveMsg())) {
                try {
                    // The live message is JSON, and only the value under key "0" is shown. A parse
                    // failure is printed and leaves msgParsed false, so applyRoomInfo can still
                    // show the message from the room info.
                    view.showLiveMessage(JSON.parseObject(liveListModel.getLiveMsg()).getString("0"));
                    msgParsed = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The activity finishes, but 1026 is still posted below; its handler skips the enter
            // request because the model is null.
            getActivity().finish();
        }
        sendEmptyMessage(1026);
    }

    @Override
    public void refreshFromIntent() {
        try {
            liveListModel = activity.getIntent().getParcelableExtra("roominfo");
            if (liveListModel != null) {
                LiveConstants.setAnchorUid(liveListModel.getUid());
            }
        } catch (Exception e) {
            Logger.printException(e);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1026:
                if (liveListModel != null) {
                    RoomNormalInto.Request request = RoomNormalInto.Request.newBuilder().setRoomId(liveListModel.getRoomId()).build();
                    requester.enterRoom(request);
                }
                break;
            case 1002:
                exitLive();
                break;
            case 3888:
                view.showDisabledReason(liveListModel, (RoomDisableReasonModel) msg.obj);
                break;
            case 3001:
                // 3001 does not leave the room here; it sends a disabled-state request for the
                // current room id.
                requester.checkRoomDisabled(RoomAnchorDisabledGet.Request.newBuilder().setRoomId(liveListModel.getRoomId()).build());
                break;
            case 101:
                // The cast, applyRoomInfo's JSON parse and the language calls share one try block.
                // A failure anywhere skips the remaining steps, including hiding loading.
                try {
                    final RoomInfoModel roomInfoModel = (RoomInfoModel) msg.obj;
                    applyRoomInfo(roomInfoModel);
                    hideLoading();
                    LiveConstants.setAcceptLanguage(roomInfoModel.getAcceptLanguage());
                    view.setAcceptLanguage(roomInfoModel.getAcceptLanguage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }

    }

    private void applyRoomInfo(RoomInfoModel info) {
        if (!msgParsed && !TextUtils.isEmpty(info.getLiveMsg())) {
            // Unlike the constructor, this parse is not guarded locally; an exception propagates
            // to the caller's try block.
            view.showLiveMessage(JSON.parseObject(info.getLiveMsg()).getString("0"));
            msgParsed = true;
        }
        // Tags the viewer as a normal user before storing the info, then rebuilds the view's room
        // model from the full info.
        info.setUserType(UserRole.NORMAL);
        setRoomInfo(info);
        view.updateRoomInfo(new RoomModel(info));
    }

    public void exitLive() {
        // Logout runs on its own thread so exiting does not wait for it, and resources are
        // released right away.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ChatRoomClient.getInstance().logout(true);
            }
        }).start();
        releaseResources();
        // When the app is not running, the splash screen is started with CLEAR_TOP and NEW_TASK,
        // and this activity is not finished in that branch.
        if (KeyboardVisibility.isAppRunning(context)) {
            activity.finish();
        } else {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }


    @Override
    public PageView getPageView() {
        return view;
    }
}
