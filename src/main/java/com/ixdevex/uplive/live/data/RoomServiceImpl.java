/*
 * Implements the room requests in two ways. The status, disable-reason, enter, quit and
 * system-config calls go through RequestHelper.sendMessageParsed, which is given the protobuf
 * response class and the target model class. createRoom, startRoomAnchor and getConfigInfo supply
 * their own Callbacks.Parser2. The getConfigInfo parser also refreshes a cache, rewriting the
 * stored enter-text, chat-limit, announcement and config tables in the UserPrefs database, with
 * each table cleared before its new rows are saved. Database failures in one table step are logged
 * and the later steps still run.
 */
package com.ixdevex.uplive.live.data;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.garuda.chatroom.protobuf.ConnectorUserNew;
import com.ixdevex.garuda.chatroom.protobuf.GarudaMessage;
import com.ixdevex.common.CollectionUtils;
import com.ixdevex.common.Logger;
import com.ixdevex.net.Callbacks;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.pplive.StreamParamsModel;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.live.RoomConfigInfoModel;
import com.ixdevex.uplive.model.live.RoomDisableReasonModel;
import com.ixdevex.uplive.model.live.RoomEnterTextByLevel;
import com.ixdevex.uplive.model.live.RoomFinishModel;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.model.live.StreamDisableModel;
import com.ixdevex.uplive.model.live.SystemAnnouncement;
import com.ixdevex.uplive.net.BeanCopier;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.uplive.proto.SystemConfigGet;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class RoomServiceImpl extends ContextHolder implements RoomService {

    public RoomServiceImpl(Context context) {
        // Only the application context is stored for the later RequestHelper calls.
        super(context.getApplicationContext());
    }

    @Override
    public void createRoom(RoomAnchorCreate.Request request, Callbacks.Consumer<RoomInfoModel> consumer, Callbacks.ObjectCallback callback) {
        // Unlike the other parsers, this one does not check the input type: a null or non-Result
        // input makes the cast or getCode throw, which the catch turns into a null result.
        Callbacks.Parser2 parser = new Callbacks.Parser2() {

            @Override
            public Object parse(Object result) {
                RoomInfoModel live = null;
                try {
                    live = new RoomInfoModel();
                    ResultResponse.Result result1 = (ResultResponse.Result) result;
                    live.setCode(result1.getCode());
                    Any anyData = result1.getData();
                    // On success, BeanCopier copies every property of RoomAnchorCreate.Response
                    // whose name matches one on RoomInfoModel; a payload of another type leaves
                    // only the code set.
                    if (ResultResponse.Code.SC_SUCCESS == result1.getCode()) {
                        if (anyData.is(RoomAnchorCreate.Response.class)) {
                            RoomAnchorCreate.Response response = anyData.unpack(RoomAnchorCreate.Response.class);
                            BeanCopier.copyProperties(response, live);
                        }
                    } else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == result1.getCode()) {
                        if (anyData.is(RoomAnchorCreate.GradeNotEnoughResponse.class)) {
                            RoomAnchorCreate.GradeNotEnoughResponse response = anyData.unpack(RoomAnchorCreate.GradeNotEnoughResponse.class);
                            live.setCanLiveGrade(response.getCanLiveGrade());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    live = null;
                }

                return live;
            }
        };

        RequestHelper.sendMessage(context, request, ApiUrls.roomAnchorCreateUrl(), parser, consumer, callback);
    }

    @Override
    public void enterRoom(RoomNormalInto.Request request, Callbacks.Consumer<RoomInfoModel> consumer, Callbacks.ObjectCallback callback) {
        // No custom parser: sendMessageParsed is given RoomNormalInto.Response as the expected
        // payload and RoomInfoModel as the model to fill.
        RequestHelper.sendMessageParsed(context, request, ApiUrls.roomNormalIntoUrl(), RoomNormalInto.Response.class, RoomInfoModel.class, consumer, callback);
    }

    @Override
    public void getConfigInfo(ConfiginfoGet.Request request, Callbacks.Consumer<RoomConfigInfoModel> consumer, Callbacks.ObjectCallback callback) {
        Callbacks.Parser2 parser = new Callbacks.Parser2() {
            @Override
            public Object parse(Object result) {
                RoomConfigInfoModel result2 = null;
                try {
                    if (null != result && result instanceof ResultResponse.Result) {
                        // A model is created for any Result input, so a non-success code returns
                        // an empty model with no code set; only a success with a
                        // ConfiginfoGet.Response payload fills it and refreshes the cache.
                        result2 = new RoomConfigInfoModel();
                        ResultResponse.Result result1 = (ResultResponse.Result) result;

                        if (ResultResponse.Code.SC_SUCCESS == result1.getCode()) {
                            Any anyData = result1.getData();
                            if (anyData.is(ConfiginfoGet.Response.class)) {
                                ConfiginfoGet.Response response = anyData.unpack(ConfiginfoGet.Response.class);
                                // The database handle is looked up on each parse rather than held
                                // in a field of the service.
                                DbManager db = UserPrefs.getDb(UserPrefs.getDbFileName());
                                Logger.debugWithTag("ConfiginfoGet", response.toString());

                                try {
                                    // 进房间文案
                                    List<RoomEnterTextByLevel> roomEnterTextByLevels = new ArrayList<>();
                                    // Old enter-text rows are deleted before the new ones are
                                    // built, so an empty list from the server leaves the table
                                    // empty; if the delete itself throws, nothing is added and the
                                    // old rows stay.
                                    db.delete(RoomEnterTextByLevel.class);
                                    List<ConfiginfoGet.HighLevelText> list = response.getHighLevelTextsList();
                                    for (ConfiginfoGet.HighLevelText item : list) {
                                        String value = item.getValue();
                                        String extend = item.getExtend();
                                        int level = 0;
                                        int animation = 0;

                                        // extend is a JSON object string, and fastjson's
                                        // getIntValue gives 0 for a missing key, so {"level":5}
                                        // yields level 5 and animation 0. A null extend, or one
                                        // that parses to null, keeps both at 0. A malformed string
                                        // throws and is caught below, dropping the whole
                                        // enter-text list after the old rows were already deleted.
                                        if (null != extend) {
                                            JSONObject extendJo = JSON.parseObject(extend);
                                            if (null != extendJo) {
                                                level = extendJo.getIntValue("level");
                                                animation = extendJo.getIntValue("animation");
                                            }
                                        }

                                        RoomEnterTextByLevel roomEnterTextByLevel = new RoomEnterTextByLevel();
                                        roomEnterTextByLevel.setAnimation(animation);
                                        roomEnterTextByLevel.setLevel(level);
                                        roomEnterTextByLevel.setValue(value);

                                        roomEnterTextByLevels.add(roomEnterTextByLevel);
                                    }

                                    if (CollectionUtils.isNotEmpty(roomEnterTextByLevels)) {
                                        db.save(roomEnterTextByLevels);
                                    }
                                } catch (Exception e) {
                                    Logger.printException(e);
                                }


                                try {
                                    // 聊天限制（时隔）规则
                                    List<RoomChatLimitByLevel> roomChatLimitByLevels = new ArrayList<>();
                                    // This step catches only DbException, so a malformed extend
                                    // string here is not absorbed: it reaches the outer catch and
                                    // the whole parse returns null, after the old chat-limit rows
                                    // were deleted.
                                    db.delete(RoomChatLimitByLevel.class);
                                    List<ConfiginfoGet.LowLevelLimit> list = response.getLowLevelLimitList();
                                    for (ConfiginfoGet.LowLevelLimit item : list) {
                                        String extend = item.getExtend();
                                        int level = 0;
                                        int interval = 0;

                                        // Same extend handling as the enter texts, reading level
                                        // and interval: {"level":3,"interval":10} gives a level-3
                                        // rule with interval 10, and missing keys give 0.
                                        if (null != extend) {
                                            JSONObject extendJo = JSON.parseObject(extend);
                                            if (null != extendJo) {
                                                level = extendJo.getIntValue("level");
                                                interval = extendJo.getIntValue("interval");
                                            }
                                        }

                                        RoomChatLimitByLevel roomChatLimitByLevel = new RoomChatLimitByLevel();
                                        roomChatLimitByLevel.setLevel(level);
                                        roomChatLimitByLevel.setInterval(interval);
                                        roomChatLimitByLevels.add(roomChatLimitByLevel);
                                    }

                                    if (CollectionUtils.isNotEmpty(roomChatLimitByLevels)) {
                                        db.save(roomChatLimitByLevels);
                                    }
                                } catch (DbException e) {
                                    Logger.printException(e);
                                }


                                try {
                                    // 公告
                                    List<SystemAnnouncement> systemAnnouncements = new ArrayList<>();
                                    // Announcements are copied by matching property names with
                                    // BeanCopier; as with the other tables, the old rows are
                                    // removed first and an empty list saves nothing.
                                    db.delete(SystemAnnouncement.class);
                                    List<ConfiginfoGet.SystemAnnouncement> list = response.getSystemAnnouncementsList();
                                    for (ConfiginfoGet.SystemAnnouncement item : list) {
                                        SystemAnnouncement systemAnnouncement = new SystemAnnouncement();
                                        BeanCopier.copyProperties(item, systemAnnouncement);

                                        systemAnnouncements.add(systemAnnouncement);
                                    }
                                    if (CollectionUtils.isNotEmpty(systemAnnouncements)) {
                                        db.save(systemAnnouncements);
                                    }
                                } catch (DbException e) {
                                    Logger.printException(e);
                                }

                                // The fight info is rebuilt as a chat-room UserFight: status
                                // becomes the action, update time becomes the receive time, and
                                // the fight user's uid, name and icon become the sender UserInfo.
                                // Any failure here is only logged, leaving userFight unset while
                                // the rest of the config is still stored.
                                if (response != null && response.getFightInfo() != null) {
                                    Logger.debugWithTag("pokemon", " configinfo fightinfo "+ response.getFightInfo()
                                            .toString());
                                    try {

                                        ConfiginfoGet.FightInfo fightInfo = response.getFightInfo();
                                        ConnectorUserNew.UserFight userFight = ConnectorUserNew.UserFight.newBuilder()
                                                .setAction(fightInfo.getStatus())
                                                .setTargetGiftId(fightInfo.getTargetGiftId())
                                                .setReceiveTime(fightInfo.getUpdateTime())
                                                .setTimeLeft(fightInfo.getTimeLeft())
                                                .setEnergy(fightInfo.getEnergy())
                                                .setSendUserInfo(GarudaMessage.UserInfo.newBuilder()
                                                        .setUId(fightInfo.getFightUserInfo()
                                                                .getUid())
                                                        .setUserName(fightInfo.getFightUserInfo()
                                                                .getUserName())
                                                        .setUserIcon(fightInfo.getFightUserInfo()
                                                                .getUserIcon())
                                                        .build())
                                                .setTargetTransactionId(fightInfo.getTargetTransactionId())
                                                .build();
                                        result2.setUserFight(userFight);
                                    } catch (Exception e) {
                                        Logger.printException(e);
                                    }
                                }

                                try {
                                    // Only one config row is kept: the previous one is deleted,
                                    // the response's lastTime is stamped on the model, and the
                                    // model itself is saved. A DbException is logged and the model
                                    // is still returned.
                                    db.delete(RoomConfigInfoModel.class);
                                    result2.setLastTime(response.getLastTime());
                                    db.save(result2);
                                } catch (DbException e) {
                                    Logger.printException(e);
                                }

                            }
                        }
                    }
                } catch (Exception e) {
                    // Any other failure, including a non-DbException from the chat-limit or
                    // announcement steps, discards the model; table changes already written stay
                    // in the database.
                    e.printStackTrace();
                    result2 = null;
                }

                return result2;
            }
        };

        RequestHelper.sendMessage(context, request, ApiUrls.configInfoGetUrl(), parser, consumer, callback);
    }


    @Override
    public void quitRoomAnchor(RoomAnchorQuit.Request request, Callbacks.Consumer<RoomFinishModel> consumer, Callbacks.ObjectCallback callback) {
        // Leaving a room uses the generic parsing, mapping RoomAnchorQuit.Response onto
        // RoomFinishModel.
        RequestHelper.sendMessageParsed(context, request, ApiUrls.roomAnchorQuitUrl(), RoomAnchorQuit.Response.class, RoomFinishModel.class, consumer, callback);
    }

    @Override
    public void getRoomAnchorDisabled(RoomAnchorDisabledGet.Request request, Callbacks.Consumer<RoomDisableReasonModel> consumer, Callbacks.ObjectCallback callback) {
        RequestHelper.sendMessageParsed(context, request, ApiUrls.roomAnchorDisabledGetUrl(), RoomAnchorDisabledGet.Response.class, RoomDisableReasonModel.class, consumer, callback);
    }


    @Override
    public void getRoomLiveStatus(RoomLiveStatusGet.Request request, Callbacks.Consumer<StreamDisableModel> consumer, Callbacks.ObjectCallback callback) {
        // Live status is mapped from RoomLiveStatusGet.Response into a StreamDisableModel by the
        // same generic parsing.
        RequestHelper.sendMessageParsed(context, request, ApiUrls.roomLiveStatusGetUrl(), RoomLiveStatusGet.Response.class, StreamDisableModel.class, consumer, callback);
    }


    @Override
    public void getSystemConfig(SystemConfigGet.Request request, Callbacks.Consumer<StreamParamsModel> consumer, Callbacks.ObjectCallback callback) {
        // System stream settings are mapped from SystemConfigGet.Response into a StreamParamsModel
        // in the same way.
        RequestHelper.sendMessageParsed(context, request, ApiUrls.systemConfigGetUrl(), SystemConfigGet.Response.class, StreamParamsModel.class, consumer, callback);
    }

    @Override
    public void startRoomAnchor(RoomAnchorStart.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback callback) {
        Callbacks.Parser2 parser = new Callbacks.Parser2() {
            @Override
            public Object parse(Object result) {
                // Only SC_SUCCESS produces a model. Any other code, or a null or non-Result input,
                // returns null, so a failure code cannot be read from this parser's result.
                ResponseBaseModel result2 = null;
                if (null != result && result instanceof ResultResponse.Result) {
                    ResultResponse.Result result1 = (ResultResponse.Result) result;

                    if (ResultResponse.Code.SC_SUCCESS == result1.getCode()) {
                        result2 = new ResponseBaseModel();
                        result2.setCode(result1.getCode());
                    }
                }

                return result2;
            }
        };

        RequestHelper.sendMessage(context, request, ApiUrls.roomAnchorStartUrl(), parser, consumer, callback);
    }
}
