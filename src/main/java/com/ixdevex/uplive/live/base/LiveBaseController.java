package com.ixdevex.uplive.live.base;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.base.PageContext;
import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.chatroom.ChatRoomListener;
import com.ixdevex.chatroom.ClientSettings;
import com.ixdevex.chatroom.ConnectInfo;
import com.ixdevex.chatroom.Packet;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.view.presenter.RoomChatPresenter;
import com.ixdevex.uplive.live.view.presenter.RoomGiftPresenter;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.GiftListResponse;
import com.ixdevex.uplive.model.live.LiveAttentionResponse;
import com.ixdevex.uplive.model.live.LiveGiftRequest;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * Controller of a live room page, for the anchor or for a viewer. It joins the room's chat with the
 * address and key that the room carries; the chat's packets come to the page as 1017.
 */
public abstract class LiveBaseController extends BaseController implements ChatRoomListener {
    protected boolean anchor;
    protected RoomInfoModel roomInfo;
    /**
     * The room's chat, top users and user card, where the page shows them.
     */
    public RoomChatPresenter chat;
    /**
     * The room's gift panel and animations, where the page shows them.
     */
    public RoomGiftPresenter gifts;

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
        ConnectInfo info = new ConnectInfo();
        info.setIp(roomInfo.getIp());
        info.setPort(roomInfo.getPort());
        info.setToken(roomInfo.getM1());
        info.setRoomId(roomInfo.getRoomId());
        info.setUserType(roomInfo.getUserType());
        info.setUserId(UserPrefs.getUserId());
        ClientSettings settings = new ClientSettings();
        settings.setUserId(UserPrefs.getUserId());
        settings.setSessionToken(UserPrefs.getUserToken());
        settings.setNickname(UserPrefs.getUserName());
        settings.setAvatarUrl(UserPrefs.getAvatar());
        settings.setLocale(AppConfig.language);
        ChatRoomClient.getInstance().connect(settings, info, this);
    }

    /**
     * On the chat's thread: each packet goes to the page.
     */
    @Override
    public void onMessage(ConnectInfo connectInfo, Packet packet) {
        LiveMsgModel model = new LiveMsgModel();
        model.setMsgModel(packet);
        sendMessage(obtainMessage(1017, model));
    }

    /**
     * A room that is gone (24) was ended by an admin: a viewer asks why (3001), the anchor is stopped
     * (4002); other refusals are only logged.
     */
    @Override
    public void onError(ConnectInfo connectInfo, Packet packet) {
        if (packet.getCode() == 24) {
            sendEmptyMessage(anchor ? 4002 : 3001);
        }
    }

    /**
     * The room's shared codes: chat rows (1017), a user tapped (1012) and its card (1015),
     * follow (1019), mute and end-the-live results (1037, 1039, 1040), a failed request (10000).
     */
    @Override
    public void handleMessage(Message msg) {
        if (chat == null) {
            return;
        }
        switch (msg.what) {
            case 1017:
                chat.onPacket((LiveMsgModel) msg.obj);
                if (gifts != null) {
                    gifts.onPacket((LiveMsgModel) msg.obj);
                }
                break;
            case 1012:
                chat.requester.loadProfile((Long) msg.obj, 0);
                break;
            case 1015:
                chat.showUserCard((ProfileModel) msg.obj);
                break;
            case 1019:
                LiveAttentionResponse follow = (LiveAttentionResponse) msg.obj;
                showToast(follow.getCode() == ResultResponse.Code.SC_SUCCESS ? R.string.live_attention_success : R.string.live_attention_failure);
                chat.onFollowed(follow);
                break;
            case 1039:
                showToast(((ResponseBaseModel) msg.obj).getCode() == ResultResponse.Code.SC_SUCCESS
                        ? R.string.live_forbiden_success : R.string.live_forbiden_failure);
                break;
            case 1037:
            case 1040:
                showToast(R.string.live_forbiden_failure);
                break;
            case 2001:
                gifts.showGifts((GiftListResponse) msg.obj);
                break;
            case 1014:
                gifts.onBought((LiveGiftRequest) msg.obj);
                break;
            case 1031:
                gifts.onSent((LiveGiftRequest) msg.obj);
                break;
            case 2012:
                showToast(activity.getString(R.string.live_pk_minutes_left, (Integer) msg.obj));
                break;
            case 10000:
                onNetworkError();
                break;
        }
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
