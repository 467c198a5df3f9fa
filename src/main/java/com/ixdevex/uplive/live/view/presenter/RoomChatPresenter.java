/*
 * Shows a live room's chat and the controls around it. The constructor wires the list and top-user
 * adapters, the input bar and the user card, and routes six buttons to onClick. setRoom must come
 * before the card, send and share actions that read room. onPacket changes the two public lists,
 * messages and topUsers, that the adapters draw from, and notifies them after each change.
 * showUserCard stores the profile that the card buttons act on. A 1-to-1 target picked there is
 * used by the next send only.
 */
package com.ixdevex.uplive.live.view.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdevex.chatroom.ChatRoomClient;
import com.ixdevex.common.Logger;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorSystem;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUser;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.net.Callbacks;
import com.ixdevex.share.Platform;
import com.ixdevex.share.ShareCallback;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.LiveMessageSender;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.live.adapter.LiveMsgAdapter;
import com.ixdevex.uplive.live.adapter.TopUserAdapter;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.live.data.LiveShareService;
import com.ixdevex.uplive.live.data.LiveShareServiceImpl;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.room.LiveRoomPresenter;
import com.ixdevex.uplive.model.live.LiveAttentionResponse;
import com.ixdevex.uplive.model.live.LiveSensitiveWord;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.live.RoomModel;
import com.ixdevex.uplive.model.live.ShareActivityResponse;
import com.ixdevex.uplive.model.live.SystemAnnouncement;
import com.ixdevex.uplive.model.live.TopUserInfo;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.proto.ActivityShareDiamond;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.SensitiveWordsList;
import com.ixdevex.uplive.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A live room's chat (rows through LiveMsgAdapter), its input bar (normal, paid pop-up or 1-to-1
 * to the user of the card, after the sensitive words and the chat limit of the sender's level),
 * its top users, the user card (follow, 1-to-1, mute, end the live) and the share bar.
 */
public class RoomChatPresenter extends RoomPresenter implements View.OnClickListener {
    private final BaseController controller;
    /**
     * Sends the follow, mute and disable-anchor requests for this presenter.
     */
    public final LiveRoomPresenter requester;
    private final LiveShareService shareService;
    /**
     * The same list instance backs LiveMsgAdapter, so any change must be followed by
     * notifyDataSetChanged.
     */
    public final List<LiveMsgModel> messages = new ArrayList<>();
    /**
     * Backs TopUserAdapter. An online list replaces it whole, and login or logout broadcasts edit
     * it.
     */
    public final List<TopUserInfo> topUsers = new ArrayList<>();
    private final LiveMsgAdapter msgAdapter;
    private final TopUserAdapter topAdapter;
    private final EditText input;
    private final CheckBox popup;
    private final TextView online;
    private final View userCard;
    private final TextView cardName;
    private final TextView cardInfo;
    private final TextView followAnchor;
    private final LinearLayout shareBar;
    private RoomModel room;
    /**
     * The profile of the last card shown. The card buttons read it, and they are only visible
     * after showUserCard has set it.
     */
    private ProfileModel card;
    /**
     * 0 means no 1-to-1 target.
     */
    private long privateUid;
    /**
     * Time in milliseconds of the last accepted send. It starts at 0, so the first send passes any
     * interval.
     */
    private long lastSendTime;

    public RoomChatPresenter(BaseController controller, View root) {
        this.controller = controller;
        requester = new LiveRoomPresenter(controller);
        shareService = new LiveShareServiceImpl(controller.activity);
        msgAdapter = new LiveMsgAdapter(controller, messages);
        ((ListView) root.findViewById(R.id.lvMsg)).setAdapter(msgAdapter);
        topAdapter = new TopUserAdapter(topUsers, controller);
        RecyclerView top = (RecyclerView) root.findViewById(R.id.rvTopUsers);
        // Top users scroll in one horizontal row.
        top.setLayoutManager(new LinearLayoutManager(controller.getContext(), LinearLayoutManager.HORIZONTAL, false));
        top.setAdapter(topAdapter);
        input = (EditText) root.findViewById(R.id.etMsg);
        popup = (CheckBox) root.findViewById(R.id.cbPopup);
        online = (TextView) root.findViewById(R.id.tvOnline);
        userCard = root.findViewById(R.id.llUserCard);
        cardName = (TextView) root.findViewById(R.id.tvCardName);
        cardInfo = (TextView) root.findViewById(R.id.tvCardInfo);
        followAnchor = (TextView) root.findViewById(R.id.btnFollowAnchor);
        shareBar = (LinearLayout) root.findViewById(R.id.llShare);
        // All six buttons share this listener, and onClick tells them apart by id.
        for (int id : new int[]{R.id.btnSend, R.id.btnShare, R.id.btnCardFollow, R.id.btnCardPrivate, R.id.btnCardMute, R.id.btnCardDisable}) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * The room being watched: its anchor's rows carry the anchor mark. The words to filter come
     * with it; the announcements of the room config open its chat, once.
     */
    public void setRoom(RoomModel room) {
        // room is null only before the first call, so the stored announcements are posted once per
        // presenter.
        if (this.room == null) {
            try {
                List<SystemAnnouncement> announcements = UserPrefs.getDb(UserPrefs.getDbFileName()).findAll(SystemAnnouncement.class);
                // A null query result counts as no announcements.
                for (SystemAnnouncement announcement : announcements == null ? new ArrayList<SystemAnnouncement>() : announcements) {
                    LiveMessageSender.sendSystemHint(announcement.getContent(), controller);
                }
            } catch (Exception e) {
                // A database error only skips the announcements; the room is still set below.
                Logger.printException(e);
            }
        }
        this.room = room;
        msgAdapter.setRoomModel(room);
        // Sent with null callbacks, so its answer is not handled here. send reads the words from
        // the database.
        shareService.getSensitiveWords(SensitiveWordsList.Request.getDefaultInstance(), null, null);
    }

    /**
     * A packet of the chat, or a row of this user's own (1017). The online list and the members
     * coming and going update the top users; everything else but a leave is a row.
     */
    public void onPacket(LiveMsgModel model) {
        // Types 7, 11 and 6 get special handling; every other type goes straight to a chat row.
        switch (model.getType()) {
            case 7:
                ConnectorUser.UserGetOnlineResponse list = (ConnectorUser.UserGetOnlineResponse) model.getMessage();
                topUsers.clear();
                for (GarudaMessage.UserInfo user : list.getUsersList()) {
                    topUsers.add(new TopUserInfo(user));
                }
                topAdapter.notifyDataSetChanged();
                online.setText(controller.getContext().getString(R.string.live_online_total, list.getOnlineTotal()));
                // The online list itself never becomes a row.
                return;
            // Asks for the online span from 0 to 20.
            case 11:
                // Registered: ask for who is in the room.
                ChatRoomClient.getInstance().sendUserMessage(GarudaMessage.MessageType.GET_ONLINE,
                        ConnectorUser.UserGetOnlineRequest.newBuilder().setStart(0).setEnd(20).build());
                return;
            case 6:
                ConnectorSystem.SystemBroadcast broadcast = (ConnectorSystem.SystemBroadcast) model.getMessage();
                if (broadcast.getBType() == ConnectorSystem.SBroadcastType.USER_LOGIN || broadcast.getBType() == ConnectorSystem.SBroadcastType.USER_LOGOUT) {
                    online.setText(controller.getContext().getString(R.string.live_online_total, broadcast.getOnlineTotal()));
                    // The loop runs backwards so removals don't skip entries, and it drops every
                    // entry with the same uid.
                    for (int i = topUsers.size() - 1; i >= 0; i--) {
                        if (topUsers.get(i).getUserInfo().getUId() == broadcast.getUserInfo().getUId()) {
                            topUsers.remove(i);
                        }
                    }
                    // A login is appended, so a user already listed moves to the end rather than
                    // showing twice.
                    if (broadcast.getBType() == ConnectorSystem.SBroadcastType.USER_LOGIN) {
                        topUsers.add(new TopUserInfo(broadcast.getUserInfo()));
                    }
                    topAdapter.notifyDataSetChanged();
                    // A logout adds no row. A login, or any other broadcast type, goes on to
                    // become a row.
                    if (broadcast.getBType() == ConnectorSystem.SBroadcastType.USER_LOGOUT) {
                        return;
                    }
                }
                break;
        }
        messages.add(model);
        msgAdapter.notifyDataSetChanged();
    }

    /**
     * The card of a user tapped in the room (1015); its buttons act on that user.
     */
    public void showUserCard(ProfileModel profile) {
        // A null profile leaves the previous card as it was and shows nothing.
        if (profile == null) {
            return;
        }
        card = profile;
        cardName.setText(profile.getUsername());
        cardInfo.setText("Lv." + profile.getGrade() + "  " + profile.getUpliveCode());
        // On this user's own card, the follow, 1-to-1 and mute buttons are hidden.
        boolean me = profile.getUid() == UserPrefs.getUserId();
        boolean admin = UserPrefs.getProfile() != null && UserPrefs.getProfile().getAdmin() == 1;
        // && binds tighter than ||, so this is admin, or a room is set and its anchor is this
        // user.
        boolean manager = admin || room != null && room.getUid() == UserPrefs.getUserId();
        // Example: another user whose follow type says already followed gets no Follow button.
        userCard.findViewById(R.id.btnCardFollow).setVisibility(me || AppUtils.isFollowing(profile.getFollowType()) ? View.GONE : View.VISIBLE);
        userCard.findViewById(R.id.btnCardPrivate).setVisibility(me ? View.GONE : View.VISIBLE);
        userCard.findViewById(R.id.btnCardMute).setVisibility(manager && !me ? View.VISIBLE : View.GONE);
        // Only an admin viewing the anchor's own card can disable the live.
        userCard.findViewById(R.id.btnCardDisable).setVisibility(admin && room != null && room.getUid() == profile.getUid() ? View.VISIBLE : View.GONE);
        userCard.setVisibility(View.VISIBLE);
    }

    public void hideUserCard() {
        userCard.setVisibility(View.GONE);
    }

    /**
     * Follows a user of the room (1019); following the anchor shows in the room.
     */
    public void follow(long uid) {
        requester.followUser(FollowUserAdd.Request.newBuilder().setFuid(uid).build(), 0);
    }

    /**
     * A follow's answer (1019): once the anchor is followed, the room's Follow key, where the room
     * has one, says so and takes no second tap.
     */
    public void onFollowed(LiveAttentionResponse follow) {
        // Answers for users other than the anchor change nothing. followAnchor is null when the
        // layout has no such view.
        if (follow.getCode() == ResultResponse.Code.SC_SUCCESS && followAnchor != null && room != null && follow.getUid() == room.getUid()) {
            followAnchor.setText(R.string.following);
            followAnchor.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSend) {
            // Trimmed text. send ignores an empty string.
            send(input.getText().toString().trim());
        } else if (id == R.id.btnShare) {
            share();
        } else if (id == R.id.btnCardFollow) {
            follow(card.getUid());
            hideUserCard();
        } else if (id == R.id.btnCardPrivate) {
            // The next send goes 1-to-1 to this user, and the hint names the target.
            privateUid = card.getUid();
            input.setHint("@" + card.getUsername());
            hideUserCard();
        } else if (id == R.id.btnCardMute) {
            // The button is visible only to a manager, so room is set here.
            requester.muteUser(RoomAdminShutup.Request.newBuilder().setRoomId(room.getRoomId()).setUid(card.getUid()).build());
            hideUserCard();
        } else if (id == R.id.btnCardDisable) {
            requester.disableAnchor(RoomAdminDisabledAnchor.Request.newBuilder().setRoomId(room.getRoomId()).build());
            hideUserCard();
        }
    }

    /**
     * Sends what the input bar holds: within the chat limit of this user's level, with the
     * sensitive words masked; to the user of the card, as a paid pop-up, or to all.
     */
    void send(String content) {
        // Empty input returns early and leaves lastSendTime unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Without a stored profile, the limit of level 1 applies.
        int grade = UserPrefs.getProfile() == null ? 1 : UserPrefs.getProfile().getGrade();
        RoomChatLimitByLevel limit = RoomLevelConfig.getInstance().getChatLimitByLevel(grade);
        // Example: with an interval of 3 and the last send 2000 ms ago, 2000 < 3000, so a hint
        // shows and nothing is sent. A null limit means no wait.
        if (limit != null && System.currentTimeMillis() - lastSendTime < limit.getInterval() * 1000L) {
            LiveMessageSender.sendSystemHint(controller.getContext().getString(R.string.live_msg_too_fast, limit.getLevel(), limit.getInterval()), controller);
            return;
        }
        // The time is stamped before masking and sending, so the wait counts from this attempt.
        lastSendTime = System.currentTimeMillis();
        try {
            // Each listed word is replaced with *** wherever it occurs.
            List<LiveSensitiveWord> words = UserPrefs.getDb(UserPrefs.getDbFileName()).findAll(LiveSensitiveWord.class);
            for (LiveSensitiveWord word : words == null ? new ArrayList<LiveSensitiveWord>() : words) {
                // Empty words are skipped, because String.replace with an empty target would
                // insert *** between every character.
                if (!TextUtils.isEmpty(word.getWord())) {
                    content = content.replace(word.getWord(), "***");
                }
            }
        } catch (Exception e) {
            // The error is logged and the message still goes out as it stands.
            Logger.printException(e);
        }
        // Priority is 1-to-1, then pop-up, then normal. The pop-up box is ignored while a 1-to-1
        // target is set.
        if (privateUid != 0) {
            LiveMessageSender.sendUser1v1Request(content, controller, privateUid, content);
            // The target lasts for one message, then the default hint returns.
            privateUid = 0;
            input.setHint(R.string.live_msg_input_hint);
        } else if (popup.isChecked()) {
            LiveMessageSender.sendPopUpRequest(content, controller);
        } else {
            LiveMessageSender.sendNormalUserRequest(content, controller);
        }
        // Cleared only after a send. Text that was rejected for being too fast stays for a retry.
        input.setText("");
    }

    /**
     * Asks for the room's share content, then offers its channels; a share that goes out earns
     * the share reward.
     */
    void share() {
        // Needs room set. Failures go to the null third argument, so no error is handled here.
        shareService.shareLive(LiveShare.Request.newBuilder().setRoomId(room.getRoomId()).build(), new Callbacks.Consumer<LiveShareResponse>() {
            @Override
            public void accept(final LiveShareResponse response) {
                // Without an answer or channels, the share bar stays as it was.
                if (response == null || response.getChannels() == null) {
                    return;
                }
                // The bar is rebuilt on each answer, so repeated taps don't stack buttons.
                shareBar.removeAllViews();
                for (final Platform platform : response.getChannels()) {
                    Button button = new Button(controller.getContext());
                    button.setText(platform.name());
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each button shares the same answer to its own channel.
                            shareTo(platform, response);
                        }
                    });
                    shareBar.addView(button);
                }
                shareBar.setVisibility(View.VISIBLE);
            }
        }, null);
    }

    void shareTo(Platform platform, LiveShareResponse response) {
        // The bar hides as soon as a channel is picked, whatever the share's outcome.
        shareBar.setVisibility(View.GONE);
        LiveConstants.share(controller, platform, response, null, new ShareCallback() {
            @Override
            public void onSuccess(Platform platform) {
                // Only a successful share asks for the reward. A failure or a cancel does nothing.
                shareService.shareActivityDiamond(ActivityShareDiamond.Request.newBuilder().setRoomId(room.getRoomId()).build(),
                        new Callbacks.Consumer<ShareActivityResponse>() {
                            @Override
                            public void accept(ShareActivityResponse reward) {
                                // A reward above 0 shows its amount. A null answer or 0 diamonds
                                // shows the plain success text.
                                controller.showToast(reward != null && reward.getDiamond() > 0
                                        ? controller.getContext().getString(R.string.live_share_diamond, reward.getDiamond())
                                        : controller.getString(R.string.live_share_success));
                            }
                        }, null);
            }

            @Override
            public void onFailure(Platform platform, Throwable t) {
            }

            @Override
            public void onCancel(Platform platform) {
            }
        });
    }
}
