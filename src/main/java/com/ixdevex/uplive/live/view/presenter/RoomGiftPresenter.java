package com.ixdevex.uplive.live.view.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.live.animation.water.PkAnimator;
import com.ixdevex.uplive.live.model.AnimationUserModel;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.room.LiveRoomPresenter;
import com.ixdevex.uplive.live.widget.AnimationImageView;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.model.live.GiftLianFaModel;
import com.ixdevex.uplive.model.live.GiftListResponse;
import com.ixdevex.uplive.model.live.GiftModel;
import com.ixdevex.uplive.model.live.LiveGiftLianFaModel;
import com.ixdevex.uplive.model.live.LiveGiftRequest;
import com.ixdevex.uplive.model.live.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.proto.MallGiftSend;
import com.ixdevex.uplive.proto.MallGiftSendResult;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room's gifts: the panel of the mall's gifts with the user's diamonds, where a tap buys one
 * for the anchor (1014) and hands it to the room (1031); and what the room's packets show: a gift's
 * animation family and the combo counter of a sender's repeats, the hearts of a like, the PK card
 * of a fight, and the entry animation of a user's level.
 */
public class RoomGiftPresenter extends RoomPresenter implements View.OnClickListener {
    private final BaseController controller;
    private final LiveRoomPresenter requester;
    public final AnimationImageView animations;
    public final ComboNumberTextView combo;
    private final View panel;
    private final LinearLayout giftList;
    private final TextView diamonds;
    public final List<GiftModel> gifts = new ArrayList<>();
    private RoomInfoModel room;
    public LiveGiftLianFaModel lianFa;
    private PkAnimator pk;

    public RoomGiftPresenter(BaseController controller, View root) {
        this.controller = controller;
        requester = new LiveRoomPresenter(controller);
        animations = (AnimationImageView) root.findViewById(R.id.aivGift);
        combo = (ComboNumberTextView) root.findViewById(R.id.cnvCombo);
        panel = root.findViewById(R.id.llGiftPanel);
        giftList = (LinearLayout) root.findViewById(R.id.llGifts);
        diamonds = (TextView) root.findViewById(R.id.tvDiamond);
        root.findViewById(R.id.btnGift).setOnClickListener(this);
        combo.setTextColor(0xFFFFD740);
        combo.setTextSize(28);
        requester.loadCachedGifts();
    }

    public void setRoom(RoomInfoModel room) {
        this.room = room;
    }

    @Override
    public void release() {
        animations.clearAll();
    }

    /**
     * The gift list (2001): a cell for each gift, its name and price.
     */
    public void showGifts(GiftListResponse response) {
        gifts.clear();
        gifts.addAll(response.getGiftModels());
        giftList.removeAllViews();
        for (GiftModel gift : gifts) {
            TextView cell = new TextView(controller.getContext());
            cell.setText(gift.getGiftName() + "\n" + gift.getPrice());
            cell.setTextColor(0xFFFFFFFF);
            cell.setPadding(24, 16, 24, 16);
            cell.setTag(gift);
            cell.setOnClickListener(this);
            giftList.addView(cell);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGift) {
            diamonds.setText(String.valueOf(UserPrefs.getDiamond()));
            panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (room != null) {
            LiveGiftRequest request = new LiveGiftRequest(1);
            request.setGiftModel((GiftModel) v.getTag(), 1);
            request.setRequest(MallGiftSend.Request.newBuilder().setGiftId(request.getId()).setNum(request.getNum())
                    .setRoomId(room.getRoomId()).setToUid(room.getUid()).build());
            requester.buyGift(request);
        }
    }

    /**
     * Bought (1014): the diamonds left show and the gift goes to the room; one the diamonds can't
     * pay is refused.
     */
    public void onBought(LiveGiftRequest request) {
        if (request.getResponse() == null) {
            return;
        }
        if (request.getResponse().getCode() != ResultResponse.Code.SC_SUCCESS) {
            controller.showToast(request.getResponse().getCode() == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH
                    ? R.string.live_gift_no_diamond : R.string.net_error);
            return;
        }
        onSent(request);
        request.setSendRequest(MallGiftSendResult.Request.newBuilder().setReceiveGiftId(request.getResponse().getReceiveGiftId()).build());
        requester.sendGift(request);
    }

    /**
     * Sent (1031), or bought: the diamonds that the server says are left.
     */
    public void onSent(LiveGiftRequest request) {
        if (request.getResponse() != null && request.getResponse().getCode() == ResultResponse.Code.SC_SUCCESS) {
            UserPrefs.setDiamond(request.getResponse().getDiamond());
            diamonds.setText(String.valueOf(request.getResponse().getDiamond()));
        }
    }

    /**
     * A packet of the room: a gift (1), a like (3), a member coming in (6) or a fight (33).
     */
    public void onPacket(LiveMsgModel model) {
        switch (model.getType()) {
            case 1:
                ConnectorUser.UserGiftResponse gift = (ConnectorUser.UserGiftResponse) model.getMessage();
                onGift(gift.getUserInfo(), gift.getUGiftReq().getGiftId());
                break;
            case 3:
                // Each sender's likes keep one of the four hearts.
                animations.setFrame((int) (((ConnectorUser.UserBroadcastResponse) model.getMessage()).getUserInfo().getUId() % 4));
                break;
            case 6:
                ConnectorSystem.SystemBroadcast login = (ConnectorSystem.SystemBroadcast) model.getMessage();
                if (login.getBType() == ConnectorSystem.SBroadcastType.USER_LOGIN) {
                    RoomEnterTextByLevel enter = RoomLevelConfig.getInstance().getEnterTextByLevel(login.getUserInfo().getUserGrade(), controller.getContext());
                    if (enter != null) {
                        animations.play(enter.getAnimation(), user(login.getUserInfo()));
                    }
                }
                break;
            case 33:
                onFight((ConnectorUserNew.UserFight) model.getMessage());
                break;
        }
    }

    private static AnimationUserModel user(GarudaMessage.UserInfo info) {
        return new AnimationUserModel(info.getUserName(), info.getUserIcon());
    }

    /**
     * A gift's family plays; a gift that can combo counts up while its sender repeats it.
     */
    private void onGift(GarudaMessage.UserInfo sender, int giftId) {
        for (GiftModel gift : gifts) {
            if (gift.getGiftId() == giftId) {
                animations.play(gift.getShowResoure(), user(sender));
                if (gift.isCanCombo()) {
                    LiveGiftLianFaModel next = new LiveGiftLianFaModel(sender.getUId(), new GiftLianFaModel(giftId), 1);
                    if (next.isSameGift(lianFa)) {
                        lianFa.lianAdd();
                    } else {
                        lianFa = next;
                    }
                    combo.setText("x" + lianFa.getLianfaNum());
                    combo.setVisibility(View.VISIBLE);
                    combo.startAnimation();
                }
            }
        }
    }

    /**
     * A fight (status not 0) of one of the three PK modes shows its card, which then follows the
     * energy and the time left; status 0 ends it.
     */
    public void onFight(ConnectorUserNew.UserFight fight) {
        if (fight.getAction() == 0) {
            if (pk != null) {
                pk.leave();
                pk = null;
            }
            return;
        }
        if (pk == null && fight.getTargetGiftId() >= 2001 && fight.getTargetGiftId() <= 2003) {
            pk = new PkAnimator(controller, fight.getTargetGiftId());
            pk.setName(fight.getSendUserInfo().getUserName());
            pk.setUserModel(user(fight.getSendUserInfo()));
            pk.setEnergy((int) fight.getEnergy());
            pk.setCountdown((int) fight.getTimeLeft());
            animations.addActive(pk);
        } else if (pk != null) {
            pk.setEnergy((int) fight.getEnergy());
            pk.setCountdown((int) fight.getTimeLeft());
        }
    }
}
