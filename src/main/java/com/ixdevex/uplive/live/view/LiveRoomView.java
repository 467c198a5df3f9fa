/*
 * Drives the anchor side of a live room. It inflates the live_show layout, attaches header, chat
 * and gift presenters to the controller, and owns the streamer that pushes the camera stream. The
 * constructor runs initViews, applies a brand-based overlay toggle, then starts the base presenter
 * and disables liveManager. startStream creates the streamer, and every other streamer call is
 * null-guarded, so before startStream or after releaseStream those calls do nothing. Step-out and
 * come-back events go to the chat room and, as a local message, to the controller's handler.
 */
package com.ixdevex.uplive.live.view;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.pplive.BaseStreamer;
import com.ixdevex.pplive.DefaultStreamer;
import com.ixdevex.pplive.LiveStreamer;
import com.ixdevex.pplive.PinchZoomView;
import com.ixdevex.pplive.StreamCallback;
import com.ixdevex.pplive.StreamParamsModel;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.LiveMessageSender;
import com.ixdevex.uplive.live.base.LiveBaseController;
import com.ixdevex.uplive.live.base.LiveBaseView;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.view.presenter.LiveHeaderPresenter;
import com.ixdevex.uplive.live.view.presenter.RoomChatPresenter;
import com.ixdevex.uplive.live.view.presenter.RoomGiftPresenter;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.RoomFinishModel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.model.live.RoomModel;
import com.ixdevex.uplive.util.DialogHelper;

import java.util.Map;

public class LiveRoomView extends LiveBaseView implements StreamCallback {


    private BaseStreamer streamPlayer;
    LiveHeaderPresenter headerPresenter;
    private RoomChatPresenter chat;
    private RoomGiftPresenter gifts;

    public LiveRoomView(@NonNull BaseController baseController, @NonNull LayoutInflater inflater, ViewGroup root) {
        super(baseController, inflater, root);

        // Inflated with no parent, so it is not attached here; initViews below relies on view
        // already being set.
        view = inflater.inflate(R.layout.live_show, null, false);
        initViews();

        // Brand strings match exactly and case-sensitively, so only these three brands start with
        // the overlay toggled; a device reporting "SAMSUNG" would not.
        switch (android.os.Build.BRAND) {
            case "samsung":
            case "Xiaomi":
            case "koobee":
                toggleOverlay();
                break;


        }

        presenter.start();

        // initViews has already called liveManager.init, so the manager is set up first and then
        // disabled here.
        liveManager.setEnabled(false);


    }

    @Override
    public void initViews() {
        super.initViews();

        // roomInfo may already be set when this runs; later changes arrive through updateRoomInfo.
        headerPresenter = new LiveHeaderPresenter(handler);
        addPresenter(headerPresenter);
        headerPresenter.bindView(view);

        if (roomInfo != null) {
            headerPresenter.setRoomInfo(roomInfo);
        }

        liveManager.init(8001);

        chat = new RoomChatPresenter(handler, view);
        addPresenter(chat);
        ((LiveBaseController) handler).chat = chat;
        gifts = new RoomGiftPresenter(handler, view);
        addPresenter(gifts);
        ((LiveBaseController) handler).gifts = gifts;

        stateText = (TextView) view.findViewById(R.id.tvState);
    }


    public void startStream(StreamParamsModel streamParamsModel) {

        try {
            // Both streamer classes take the flLiveRoot container and this view as their
            // StreamCallback.
            if (streamParamsModel.isHardCode()) {
                streamPlayer = new LiveStreamer(handler.getContext(), (ViewGroup) view.findViewById(R.id.flLiveRoot), streamParamsModel, this);
            } else {
                streamPlayer = new DefaultStreamer(handler.getContext(), (ViewGroup) view.findViewById(R.id.flLiveRoot), streamParamsModel, this);
            }

            ((PinchZoomView) view.findViewById(R.id.pzvPreview)).setListener(streamPlayer);
            if (AppConfig.debug) {
                streamPlayer.showStatus();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void updateRoomInfo(RoomInfoModel roomInfo) {
        super.updateRoomInfo(roomInfo);
        // headerPresenter is set in initViews just before chat and gifts, so here it stands in for
        // all three being ready.
        if (headerPresenter != null) {
            // The uid is overwritten with the current user's id on the same object super was
            // given, after super has used it.
            roomInfo.setUid(UserPrefs.getUserId());
            headerPresenter.setRoomInfo(roomInfo);
            chat.setRoom(new RoomModel(roomInfo));
            gifts.setRoom(roomInfo);
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onShareResponse(LiveShareResponse shareResponse) {
        super.onShareResponse(shareResponse);
        // Anchor name and id come from the local user prefs, not from the share response.
        headerPresenter.setShareResponse(shareResponse);
        setAnchorName(UserPrefs.getUserName());
        setAnchorId(UserPrefs.getUserId());
    }

    public void anchorComeBack() {
        // Only announces the return; restarting the stream is left to resumeStream.
        sendAnchorBroadcast(false);
    }

    public void sendAnchorBroadcast(boolean pause) {
        ConnectorUser.UserBroadcastRequest request = ConnectorUser.UserBroadcastRequest.newBuilder()
                .setBType(pause ? ConnectorUser.UBroadcastType.ANCHOR_STEP_OUT : ConnectorUser.UBroadcastType.ANCHOR_COME_BACK)
                .build();
        ChatRoomClient.getInstance().sendUserMessage(GarudaMessage.MessageType.BROADCAST, request);
        // Besides the chat-room send, the same event goes to handler as message 1017. It is a
        // LiveMsgModel of type 27 or 28, following pause, whose message is a UserBroadcastResponse
        // wrapping the request and the current user's info.
        LiveMsgModel liveMsgModel = new LiveMsgModel(pause ? 27 : 28);

        liveMsgModel.setMessage(ConnectorUser.UserBroadcastResponse.newBuilder()
                .setUCommandReq(request)
                .setUserInfo(UserPrefs.toUserInfo()).build());
        handler.sendMessage(handler.obtainMessage(1017, liveMsgModel));
    }

    public void resumeStream() {
        if (streamPlayer != null) {
            try {
                // On failure the user sees an "Init failed" toast and streamPlayer is kept.
                streamPlayer.resume();
            } catch (Exception e) {
                e.printStackTrace();
                handler.showToast("Init failed");
            }
        }
    }

    public void anchorStepOut() {
        if (streamPlayer != null) {
            // Pauses before announcing; the broadcast is sent even when no streamer exists.
            streamPlayer.pause();
        }
        sendAnchorBroadcast(true);
    }

    public void onAnchorIdle() {
    }


    public void releaseStream() {
        if (streamPlayer != null) {
            // Stop, then destroy, then null, so a second call does nothing and the guarded methods
            // stop acting.
            streamPlayer.stop();
            streamPlayer.destroy();
            streamPlayer = null;
        }
    }

    public void destroyRoom() {
        // Releases the stream first; liveManager and presenter are used without a null check,
        // while controller and mediaManager may be null.
        releaseStream();
        liveManager.release();
        presenter.release();

        if (controller != null) {
            controller.release();
        }

        if (mediaManager != null) {
            mediaManager.release();
        }
    }

    /**
     * for streaming callback
     */
    @Override
    public void onPrepared() {

    }

    public void switchCamera() {
        if (streamPlayer != null) {
            streamPlayer.switchCamera();
        }
    }

    public void setMuted(boolean muted) {
        if (streamPlayer != null) {
            // muted true turns audio off.
            streamPlayer.setAudioEnabled(!muted);
        }
    }

    public void setPreviewEnabled(boolean enable) {
        if (streamPlayer != null) {
            streamPlayer.applyBeauty(enable);
        }
    }

    public void stopStream() {
        if (streamPlayer != null) {
            // Unlike releaseStream, this keeps streamPlayer, so resumeStream and the other guarded
            // calls still reach it.
            streamPlayer.stop();
        }
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onIoError() {

    }

    @Override
    public void onStreaming() {

    }

    private long lastClickTime;
    // 连续推流error的计数
    private int errorCount = 0;

    @Override
    public void onShutdown() {
        // lastClickTime marks the start of a 60 000 ms window, not the last shutdown. Example:
        // shutdowns at 0, 10, 20, 30 and 40 s count 1 to 5, so the fifth sends the network-error
        // hint, and one at 50 s (count 6) sends it again. One at 70 s is over a minute past 0 s,
        // so the window restarts with a count of 1.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 1000 * 60) {
            lastClickTime = currentTime;
            errorCount = 1;
        } else if (++errorCount >= 5) {
            LiveMessageSender.sendSystemHint(context.getString(R.string.live_neterror), handler);
        }
    }

    @Override
    public void onTranslated(Map<String, String> results) {
        // The translation map goes straight out as a multi-language broadcast through handler.
        LiveMessageSender.sendMultiLanguageBroadcast(results, handler);
    }

    @Override
    public void onInterimText(String text) {
        if (presenter != null && presenter.getSpeechView() != null) {
            presenter.getSpeechView().showInterimText(text);
        }
    }

    public void toggleOverlay() {
        if (presenter != null) {
            presenter.toggleOverlay();
        }
    }

    @Override
    public void onRecognizerUnavailable() {
        // Flips the overlay through the presenter, the same toggle the constructor applies on some
        // brands.
        toggleOverlay();
    }

    @Override
    public void onUtteranceEnd() {
        if (presenter != null) {
            presenter.getSpeechView().onUtteranceEnd();
        }

    }


    private TextView stateText;

    public void onRoomFinished(RoomFinishModel model) {
        // The finished flag is set even when headerPresenter is null and no finish UI appears.
        finished = true;
        if (headerPresenter != null) {
            headerPresenter.showRoomFinished(model, view);
        }

    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        super.setAudioEnabled(enabled);
        if (streamPlayer != null) {
            // Turning audio on or off also switches the streamer's speech translation.
            streamPlayer.setSpeechTranslation(enabled);
        }
    }

    public void showForbiddenDialog() {
        DialogHelper dialogHelper = new DialogHelper(context);
        // Both buttons send message 1002 and the dialog cannot be cancelled, so either choice
        // leads to the same handler step.
        dialogHelper.showNonCancelableDialogRes(R.string.hint, R.string.livestart_forbidden, R.string.cancel, R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendEmptyMessage(1002);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendEmptyMessage(1002);
                    }
                });
    }

}
