/*
 * Handles actions taken inside a live room: admin mute and disable, profile cards, buying and
 * sending gifts, follow and unfollow, gift lists and room configuration. Each request answers
 * through the controller with a numbered message, and most share one error callback that posts
 * 10000. Gift lists come from the local database first and fall back to the network only when none
 * are stored. Position arguments travel in arg1 so the receiver can match a reply to the list item
 * that asked for it.
 */
package com.ixdevex.uplive.live.room;

import android.os.Message;
import android.text.TextUtils;

import com.ixdevex.common.Logger;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.user.UserApi;
import com.ixdevex.uplive.init.user.UserApiImpl;
import com.ixdevex.uplive.live.base.BasePresenter;
import com.ixdevex.uplive.live.data.LiveShareService;
import com.ixdevex.uplive.live.data.LiveShareServiceImpl;
import com.ixdevex.uplive.live.manager.LiveManager;
import com.ixdevex.uplive.profile.mall.MallApi;
import com.ixdevex.uplive.profile.mall.MallRepository;
import com.ixdevex.uplive.util.AppUtil;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.GiftBuyResponse;
import com.ixdevex.uplive.model.live.GiftListResponse;
import com.ixdevex.uplive.model.live.GiftModel;
import com.ixdevex.uplive.model.live.LiveAttentionResponse;
import com.ixdevex.uplive.model.live.LiveGiftRequest;
import com.ixdevex.uplive.model.live.RoomConfigInfoModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;

import java.util.List;

import org.xutils.ex.DbException;

public class LiveRoomPresenter extends BasePresenter {
    /**
     * Mall repository, used here for the gift list and for buying and sending gifts.
     */
    MallApi profileApi;
    /**
     * User service, used for chat-room profiles and follow changes.
     */
    UserApi initApi;
    /**
     * Share service, used here for the admin mute and disable calls.
     */
    LiveShareService adminApi;
    /**
     * Shared failure handler: every call that uses it reports failure only as 10000, so the
     * receiver cannot tell which request failed.
     */
    Callbacks.ObjectCallback errorCallback;

    public LiveRoomPresenter(BaseController controller) {
        super(controller);
        profileApi = new MallRepository(controller.activity);
        initApi = new UserApiImpl(controller.activity);
        adminApi = new LiveShareServiceImpl(controller.activity);

        errorCallback = new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                controller.sendEmptyMessage(10000);
            }
        };
    }

    public void muteUser(final RoomAdminShutup.Request request) {
        adminApi.shutUpUser(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                // A null answer becomes 1037, while a parsed answer becomes 1039 whatever its
                // code, the same message disableAnchor posts.
                if (model == null) {
                    controller.sendEmptyMessage(1037);
                } else {
                    controller.sendMessage(controller.obtainMessage(1039, model));
                }
            }
        }, errorCallback);
    }

    public void disableAnchor(RoomAdminDisabledAnchor.Request request) {
        adminApi.disableAnchor(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                // Only the empty-answer code differs from muteUser: 1040 here instead of 1037.
                if (model == null) {
                    controller.sendEmptyMessage(1040);
                } else {
                    controller.sendMessage(controller.obtainMessage(1039, model));
                }
            }
        }, errorCallback);
    }

    public void loadProfile(long uid, final int position) {

        initApi.getChatRoomProfile(ChatRoomProfileGet.Request.newBuilder().setVuid(uid).build(), new Callbacks.Consumer<ProfileModel>() {
            @Override
            public void accept(ProfileModel model) {
                // The profile, possibly null, goes in obj and the caller's position in arg1.
                Message msg = controller.obtainMessage(1015, model);
                msg.arg1 = position;
                controller.sendMessage(msg);
            }
        }, errorCallback);
    }

    public void buyGift(final LiveGiftRequest liveGiftRequest) {
        profileApi.sendGift(liveGiftRequest.getRequest(), new Callbacks.Consumer<GiftBuyResponse>() {
            @Override
            public void accept(GiftBuyResponse model) {
                // The request object itself is posted with the answer attached, so the receiver of
                // 1014 has both what was asked and the result.
                liveGiftRequest.setResponse(model);
                Logger.debugWithTag("giftBuy", "LiveEngine 购买成功 现在数量 " + liveGiftRequest.getNum());
                controller.sendMessage(controller.obtainMessage(1014, liveGiftRequest));
            }
        }, errorCallback);
    }

    public void sendGift(final LiveGiftRequest liveGiftRequest) {
        profileApi.getSendGiftResult(liveGiftRequest.getSendRequest(), new Callbacks.Consumer<GiftBuyResponse>() {
            @Override
            public void accept(GiftBuyResponse model) {
                // Same flow as buyGift, but with the send request and message 1031.
                liveGiftRequest.setResponse(model);
                controller.sendMessage(controller.obtainMessage(1031, liveGiftRequest));
            }
        }, errorCallback);
    }


    public void followUser(final FollowUserAdd.Request request, final int position) {
        initApi.addFollow(request, new Callbacks.Consumer<ResponseBaseModel>() {

            @Override
            public void accept(ResponseBaseModel model) {
                // A null answer posts nothing, so the caller gets no reply in that case.
                if (model != null) {
                    LiveAttentionResponse attentionResponse = new LiveAttentionResponse();
                    attentionResponse.setCode(model.getCode());
                    // The followed user's id is taken from the request, since the answer supplies
                    // only the code.
                    attentionResponse.setUid(request.getFuid());
                    Message msg = controller.obtainMessage(1019, attentionResponse);
                    msg.arg1 = position;
                    controller.sendMessage(msg);

                }
            }

        }, errorCallback);
    }


    /**
     * 加载所有礼物的list
     */
    public void loadGiftList() {

        profileApi.getGiftList(new Callbacks.Consumer<GiftListResponse>() {
            @Override
            public void accept(GiftListResponse model) {
                // A null answer or an empty list posts nothing, so a cache miss in loadCachedGifts
                // can end with no 2001 at all.
                if (model != null && AppUtil.isNotEmpty(model.getGiftModels())) {
                    controller.sendMessage(controller.obtainMessage(2001, model));
                }
            }
        }, errorCallback);
    }

    /**
     * 加载直播间配置信息
     */
    public void loadRoomConfig() {
        try {
            RoomConfigInfoModel info = db.findFirst(RoomConfigInfoModel.class);
            // The cached config's lastTime is sent, or 0 when no row is stored.
            ConfiginfoGet.Request request = ConfiginfoGet.Request.newBuilder().setCountryCode(UserPrefs.getCountryCodeValue()).setLastTime(info == null ? 0 : info.getLastTime()).build();
            api.getConfigInfo(request, new Callbacks.Consumer<RoomConfigInfoModel>() {
                @Override
                public void accept(RoomConfigInfoModel roomConfigInfoModel) {
                    if (roomConfigInfoModel != null) {
                        Logger.debug("直播间配置信息更新成功 - 包含第二条公告,低等级发言限制以及高等级欢迎语");
                        // The rooms read the new level tables from here on.
                        new LiveManager().init(controller.getContext());
                    }

                }
            }, new Callbacks.ObjectCallback() {
                @Override
                public void onResult(Object o) {
                    // Failures are only logged here; no message is posted.
                    Logger.debugWithTag("chatroom", o.toString());
                }
            });
        } catch (DbException e) {
            // A database error stops the method before any request is sent.
            Logger.printException(e);
        }

    }

    /**
     * The database read runs on a new thread, and a cached list is posted as 2001 just like a list
     * from the network.
     */
    public void loadCachedGifts() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GiftListResponse response = new GiftListResponse();
                // The cached list is wrapped in a success response so receivers of 2001 handle
                // both sources alike.
                response.setCode(ResultResponse.Code.SC_SUCCESS);
                List<GiftModel> models = null;
                try {
                    models = db.findAll(GiftModel.class);
                } catch (DbException e) {
                    e.printStackTrace();
                }

                // A read error leaves models null, which counts as empty and falls back to the
                // network.
                if (AppUtil.isEmpty(models)) {
                    loadGiftList();
                } else {
                    response.setGiftModels(models);
                    controller.sendMessage(controller.obtainMessage(2001, response));
                }
            }
        }).start();
    }

    /**
     * Keeps the code, in its original case, when it matches one of five supported codes ignoring
     * case, else gives US; "jp" stays "jp", while "FR" or an empty string gives "US".
     */
    public String normalizeCountryCode(String countryCode) {
        String targetCode = "";
        if (TextUtils.isEmpty(countryCode)) {
            targetCode = "US";
        } else {
            boolean isSupport = "VN".equalsIgnoreCase(countryCode) || "US".equalsIgnoreCase(countryCode)
                    || "CN".equalsIgnoreCase(countryCode)
                    || "JP".equalsIgnoreCase(countryCode)
                    || "TW".equalsIgnoreCase(countryCode);
            targetCode = isSupport ? countryCode : "US";
        }

        return targetCode;
    }

    /**
     * Same rule for locale tags: "ZH-cn" comes back as "ZH-cn", while "fr-FR" or an empty string
     * gives "en-US".
     */
    public String normalizeLanguageCode(String targetLocale) {
        String targetCode = "";
        if (TextUtils.isEmpty(targetLocale)) {
            targetCode = "en-US";
        } else {
            boolean isSupport = "zh-CN".equalsIgnoreCase(targetLocale) || "zh-TW".equalsIgnoreCase(targetLocale)
                    || "en-US".equalsIgnoreCase(targetLocale)
                    || "ja-JP".equalsIgnoreCase(targetLocale)
                    || "vi-VN".equalsIgnoreCase(targetLocale);
            targetCode = isSupport ? targetLocale : "en-US";
        }

        return targetCode;
    }

    /**
     * 取消关注
     */
    public void unfollowUser(final FollowUserUnfollow.Request request) {
        initApi.unfollow(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                // Unlike followUser, no position is sent, and a null answer posts nothing.
                if (model != null) {
                    LiveAttentionResponse attentionResponse = new LiveAttentionResponse();
                    attentionResponse.setUid(request.getFuid());
                    attentionResponse.setCode(model.getCode());
                    controller.sendMessage(controller.obtainMessage(1021, attentionResponse));
                }
            }
        }, errorCallback);
    }

    /**
     * Sends the same request as loadRoomConfig plus the zuid. Here a database error still sends
     * the request with lastTime 0, and success posts 2011 instead of rebuilding LiveManager.
     */
    public void loadRoomConfigForUser(long uid) {

        long date = 0;
        try {
            RoomConfigInfoModel model = db.findFirst(RoomConfigInfoModel.class);
            date = model == null ? 0 : model.getLastTime();
        } catch (DbException e) {
            e.printStackTrace();
        }

        ConfiginfoGet.Request request = ConfiginfoGet.Request.newBuilder().setCountryCode(UserPrefs.getCountryCodeValue()).setZuid(uid).setLastTime(date).build();
        api.getConfigInfo(request, new Callbacks.Consumer<RoomConfigInfoModel>() {
            @Override
            public void accept(RoomConfigInfoModel info) {
                if (info != null) {
                    Logger.debug("直播间配置信息更新成功 - 包含第二条公告,低等级发言限制以及高等级欢迎语");
                    controller.sendMessage(controller.obtainMessage(2011, info));
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object data) {
                Logger.debugWithTag("chatroom", data.toString());
            }
        });
    }

}
