/*
 * Sends profile, follow and report requests through RequestHelper and turns each
 * ResultResponse.Result reply into an app model. Most methods supply a Parser2 that checks the
 * result code, unpacks the Any payload only when it holds the expected message type, and copies
 * fields with BeanCopier; setProfile leaves the mapping to sendMessageParsed. Unlike the login
 * paths in AccountApiImpl, the profile reads here neither fill in country details nor write to the
 * local database. A parser returns null for a reply that is not a Result, or when it catches an
 * exception.
 */
package com.ixdevex.uplive.init.user;

import android.content.Context;
import android.text.TextUtils;

import com.ixdevex.net.Callbacks.Consumer;
import com.ixdevex.net.Callbacks.ObjectCallback;
import com.ixdevex.net.Callbacks.Parser2;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.LiveAttentionResponse;
import com.ixdevex.uplive.model.user.BalanceInfoModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.net.BeanCopier;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.ChatRoomProfileGet;
import com.ixdevex.uplive.proto.ChatRoomProfileInfoOuterClass;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowInfoOuterClass;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.UserBalanceInfoOuterClass;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

public class UserApiImpl extends ContextHolder implements UserApi {

    /**
     * Sets no context itself; every request method passes the inherited context field to
     * RequestHelper as it stands.
     */
    public UserApiImpl() {
    }

    /**
     * Stores the application context rather than the one passed in, so an Activity given here is
     * not kept alive by this object.
     */
    public UserApiImpl(Context context) {
        super(context.getApplicationContext());
    }

    /**
     * A Result reply yields a ProfileModel with its code. Profile and balance fields are copied
     * only for SC_SUCCESS with a ProfileGet.Response payload; otherwise the model carries just the
     * code. The model is handed on with no country lookup and no database save.
     */
    @Override
    public void getProfile(ProfileGet.Request request, Consumer<ProfileModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context
                , request
                , ApiUrls.profileGetUrl()
                , new Parser2() {
                    @Override
                    public Object parse(Object obj) {
                        try {
                            // Anything other than a ResultResponse.Result, null included, makes
                            // the parser return null.
                            if (null != obj && obj instanceof ResultResponse.Result) {
                                ProfileModel model = new ProfileModel();
                                ResultResponse.Result resp = (ResultResponse.Result) obj;
                                model.setCode(resp.getCode());
                                if (resp.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = resp.getData();
                                    if (any.is(ProfileGet.Response.class)) {
                                        ProfileGet.Response response = any.unpack(ProfileGet.Response.class);
                                        ProfileInfoOuterClass.ProfileInfo profileInfo = response.getProfile();
                                        // The balance is a nested message, copied into its own
                                        // BalanceInfoModel and attached with setModel.
                                        UserBalanceInfoOuterClass.UserBalanceInfo balance = profileInfo.getBalance();

                                        BeanCopier.copyProperties(profileInfo, model);
                                        BalanceInfoModel balanceModel = new BalanceInfoModel();
                                        BeanCopier.copyProperties(balance, balanceModel);

                                        model.setModel(balanceModel);
                                    }
                                }
                                // Returned even for failure codes, so the consumer can read the
                                // code.
                                return model;
                            }
                        } catch (Exception e) {
                            // Errors while unpacking or copying are printed and end with null from
                            // the parser.
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, consumer, errorCallback);
    }

    /**
     * Same flow as getProfile, but the payload is a ChatRoomProfileInfo, which BeanCopier copies
     * into a ProfileModel, so the consumer gets the same model type for both calls.
     */
    @Override
    public void getChatRoomProfile(ChatRoomProfileGet.Request request, Consumer<ProfileModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context
                , request
                , ApiUrls.chatRoomProfileGetUrl()
                , new Parser2() {
                    @Override
                    public Object parse(Object obj) {
                        try {
                            if (null != obj && obj instanceof ResultResponse.Result) {
                                ProfileModel model = new ProfileModel();
                                ResultResponse.Result resp = (ResultResponse.Result) obj;
                                model.setCode(resp.getCode());
                                if (resp.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = resp.getData();
                                    // A payload of another type, or a non-success code, leaves the
                                    // model holding only its code.
                                    if (any.is(ChatRoomProfileGet.Response.class)) {
                                        ChatRoomProfileGet.Response response = any.unpack(ChatRoomProfileGet.Response.class);
                                        ChatRoomProfileInfoOuterClass.ChatRoomProfileInfo profileInfo = response.getChatRoomProfileInfo();
                                        UserBalanceInfoOuterClass.UserBalanceInfo balance = profileInfo.getBalance();

                                        BeanCopier.copyProperties(profileInfo, model);
                                        BalanceInfoModel balanceModel = new BalanceInfoModel();
                                        BeanCopier.copyProperties(balance, balanceModel);

                                        model.setModel(balanceModel);
                                    }
                                }
                                return model;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, consumer, errorCallback);

    }

    /**
     * Sends only when UserPrefs holds a non-empty token. With no token the method returns without
     * sending, and neither the consumer nor errorCallback is called. The reply is mapped into a
     * ResponseBaseModel by sendMessageParsed.
     */
    @Override
    public void setProfile(ProfileSet.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one skips the
        // request.
        if (!TextUtils.isEmpty(UserPrefs.getUserToken())) {
            RequestHelper.sendMessageParsed(context
                    , request
                    , ApiUrls.profileSetUrl()
                    , ProfileGet.Response.class
                    , ResponseBaseModel.class, consumer, errorCallback);
        }
    }

    /**
     * Turns a successful FollowUserList.Response into FollowUserModel items in the server's order;
     * for example, two FollowInfo entries give a two-element list. An empty list, a null first
     * entry, a non-success code or another payload type all make the parser return null rather
     * than an empty list.
     */
    @Override
    public void getFollowList(FollowUserList.Request request, Consumer<List<FollowUserModel>> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context
                , request
                , ApiUrls.followUserListUrl()
                , new Parser2() {
                    @Override
                    public Object parse(Object obj) {
                        try {
                            if (null != obj && obj instanceof ResultResponse.Result) {
                                ResultResponse.Result resp = (ResultResponse.Result) obj;
                                if (resp.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = resp.getData();
                                    if (any.is(FollowUserList.Response.class)) {
                                        FollowUserList.Response response = any.unpack(FollowUserList.Response.class);
                                        List<FollowInfoOuterClass.FollowInfo> infoList = response.getInfosList();
                                        if (null != infoList && infoList.size() > 0 && null != infoList.get(0)) {
                                            List<FollowUserModel> modelList = new ArrayList<FollowUserModel>();
                                            FollowUserModel model;
                                            // A new FollowUserModel is made for each entry;
                                            // reusing one instance would make every list item the
                                            // same object.
                                            for (FollowInfoOuterClass.FollowInfo info : infoList) {
                                                model = new FollowUserModel();
                                                BeanCopier.copyProperties(info, model);
                                                modelList.add(model);
                                            }
                                            return modelList;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, consumer, errorCallback);
    }

    /**
     * Returns a LiveAttentionResponse holding only the reply's result code, whatever its value; no
     * payload is unpacked. A reply that is not a Result gives null.
     */
    @Override
    public void addFollow(FollowUserAdd.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context, request, ApiUrls.followUserAddUrl(), new Parser2() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (null != obj && obj instanceof ResultResponse.Result) {
                        LiveAttentionResponse responseAdd = new LiveAttentionResponse();
                        responseAdd.setCode(((ResultResponse.Result) obj).getCode());
                        return responseAdd;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, errorCallback);
    }

    /**
     * Same as addFollow, but builds a plain ResponseBaseModel that carries the code.
     */
    @Override
    public void unfollow(FollowUserUnfollow.Request request, Consumer<ResponseBaseModel> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context, request, ApiUrls.followUserUnfollowUrl(), new Parser2() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (null != obj && obj instanceof ResultResponse.Result) {
                        ResponseBaseModel response = new ResponseBaseModel();
                        response.setCode(((ResultResponse.Result) obj).getCode());
                        return response;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, errorCallback);
    }

    /**
     * Same conversion as getFollowList, over a FollowFansList.Response. A fan list with no entries
     * makes the parser return null, and each FollowInfo becomes one FollowUserModel, in order.
     */
    @Override
    public void getFollowFans(FollowFansList.Request request, Consumer<List<FollowUserModel>> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context, request, ApiUrls.followFansListUrl(), new Parser2() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (null != obj && obj instanceof ResultResponse.Result) {
                        ResultResponse.Result resp = (ResultResponse.Result) obj;
                        if (resp.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = resp.getData();
                            if (any.is(FollowFansList.Response.class)) {
                                FollowFansList.Response response = any.unpack(FollowFansList.Response.class);
                                List<FollowInfoOuterClass.FollowInfo> infoList = response.getInfosList();
                                if (null != infoList && infoList.size() > 0 && null != infoList.get(0)) {
                                    List<FollowUserModel> modelList = new ArrayList<FollowUserModel>();
                                    FollowUserModel model;
                                    for (FollowInfoOuterClass.FollowInfo info : infoList) {
                                        model = new FollowUserModel();
                                        BeanCopier.copyProperties(info, model);
                                        modelList.add(model);
                                    }
                                    return modelList;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, errorCallback);
    }

    /**
     * Passes the reply's ResultResponse.Code itself to the consumer, so the caller decides what
     * counts as success; nothing from the payload is read.
     */
    @Override
    public void report(ReportAdd.Request request, Consumer<ResultResponse.Code> consumer, ObjectCallback errorCallback) {
        RequestHelper.sendMessage(context, request, ApiUrls.reportAddUrl(), new Parser2() {
            @Override
            public Object parse(Object obj) {
                try {
                    if (null != obj && obj instanceof ResultResponse.Result) {
                        return ((ResultResponse.Result) obj).getCode();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, consumer, errorCallback);
    }
}
