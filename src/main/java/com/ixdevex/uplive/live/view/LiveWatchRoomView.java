package com.ixdevex.uplive.live.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixdevex.pplive.StreamControl;
import com.ixdevex.pplive.VideoPlayer;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.base.LiveBaseController;
import com.ixdevex.uplive.live.base.LiveBaseView;
import com.ixdevex.uplive.live.view.presenter.RoomChatPresenter;
import com.ixdevex.uplive.live.view.presenter.RoomGiftPresenter;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.model.live.RoomDisableReasonModel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.model.live.RoomModel;

/**
 * A viewer's room: the live on the player once the room's answer gives its stream (key "1" of the
 * live message), the anchor's head with follow and leave, and the room's chat. The player calls
 * back here: render start and the page's resume play, the page's pause pauses.
 */
public class LiveWatchRoomView extends LiveBaseView implements StreamControl {
    private VideoPlayer player;
    private final RoomChatPresenter chat;
    private final RoomGiftPresenter gifts;
    private final TextView title;
    private String acceptLanguage;

    public LiveWatchRoomView(BaseController controller, LayoutInflater inflater, ViewGroup root) {
        super(controller, inflater, root);
        view = inflater.inflate(R.layout.live_watch, root, false);
        initViews();
        title = (TextView) view.findViewById(R.id.tvAnchorName);
        chat = new RoomChatPresenter(controller, view);
        addPresenter(chat);
        gifts = new RoomGiftPresenter(controller, view);
        addPresenter(gifts);
        ((LiveBaseController) controller).gifts = gifts;
        ((LiveBaseController) controller).chat = chat;
        view.findViewById(R.id.btnFollowAnchor).setOnClickListener(this);
        view.findViewById(R.id.btnExit).setOnClickListener(this);
        title.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnFollowAnchor && roomInfo != null) {
            chat.follow(roomInfo.getUid());
        } else if (v.getId() == R.id.btnExit) {
            handler.sendEmptyMessage(1002);
        } else if (v.getId() == R.id.tvAnchorName && roomInfo != null) {
            // The anchor's card.
            handler.sendMessage(handler.obtainMessage(1012, roomInfo.getUid()));
        }
    }

    @Override
    public void updateRoomInfo(RoomInfoModel roomInfo) {
        super.updateRoomInfo(roomInfo);
        chat.setRoom(new RoomModel(roomInfo));
        gifts.setRoom(roomInfo);
        String stream = TextUtils.isEmpty(roomInfo.getLiveMsg()) ? null : JSON.parseObject(roomInfo.getLiveMsg()).getString("1");
        if (player == null && !TextUtils.isEmpty(stream)) {
            player = new VideoPlayer((ViewGroup) view.findViewById(R.id.flPlayer), stream, this);
        }
    }

    public void showLiveMessage(String message) {
        title.setText(message);
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    /**
     * The live was disabled: it stops and the room says so.
     */
    public void showDisabledReason(LiveListModel live, RoomDisableReasonModel reason) {
        release();
        view.findViewById(R.id.tvDisabled).setVisibility(View.VISIBLE);
    }

    /**
     * While a user's card or the share bar is open over the live, back closes it rather than
     * leaving the room.
     */
    public boolean isPlayerActive() {
        return handleBackPressed();
    }

    public VideoPlayer getPlayer() {
        return player;
    }

    public void release() {
        if (player != null) {
            player.releasePlayer();
        }
        presenter.release();
    }

    @Override
    public void resume() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void prepare() {
    }

    @Override
    public void destroy() {
        release();
    }

    @Override
    public void reset() {
    }
}
