/*
 * Drives the anchor's room setup: it creates or finds the room, asks for share content, publishes
 * the room, keeps the show-location setting, lists target language codes and fetches stream
 * parameters. Each network call answers through the controller as a numbered message, and 10000
 * stands for most failures. Stream parameters are saved to the local database on success and read
 * back from it when the request fails. On that failure path 1043 always carries a model, a default
 * one if nothing was cached.
 */
package com.ixdevex.uplive.live.room;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.net.Callbacks;
import com.ixdevex.pplive.BaseStreamer;
import com.ixdevex.pplive.StreamParamsModel;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.init.user.UserApiImpl;
import com.ixdevex.uplive.live.base.BasePresenter;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.live.data.LiveShareServiceImpl;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.uplive.model.live.TargitLanguage;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorStart;
import com.ixdevex.uplive.proto.SystemConfigGet;
import com.ixdevex.uplive.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class LiveConfigPresenter extends BasePresenter {

    public LiveConfigPresenter(BaseController controller) {
        super(controller);
    }

    /**
     * Creates (or finds) the user's room: 101 with the room, whatever its code, 1034 with the grade
     * needed when the user's grade is too low, 10000 when no answer could be read.
     */
    public void fetchRoomInfo() {
        // The create request carries no fields of its own, only the default instance.
        api.createRoom(RoomAnchorCreate.Request.getDefaultInstance(), new Callbacks.Consumer<RoomInfoModel>() {
            @Override
            public void accept(RoomInfoModel model) {
                if (model == null) {
                    controller.sendEmptyMessage(10000);
                } else {
                    controller.sendMessage(controller.obtainMessage(ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == model.getCode() ? 1034 : 101, model));
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object data) {
                // A failed call is reported the same way as an answer that could not be read.
                controller.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * Asks for the room's share content and channels; 1023 with the answer, or with null when it
     * failed.
     */
    public void requestShare(LiveShare.Request request) {
        // A new share service is built for each call, bound to the controller's activity.
        new LiveShareServiceImpl(controller.activity).shareLive(request, new Callbacks.Consumer<LiveShareResponse>() {
            @Override
            public void accept(LiveShareResponse response) {
                // A null answer from accept is also posted as null, so the receiver of 1023 cannot
                // tell it from a failed call.
                controller.sendMessage(controller.obtainMessage(1023, response));
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object data) {
                controller.sendMessage(controller.obtainMessage(1023, null));
            }
        });
    }

    /**
     * Shortcut for requestShare that fills in only the room id.
     */
    public void fetchShareInfo(long roomId) {
        requestShare(LiveShare.Request.newBuilder().setRoomId(roomId).build());
    }

    /**
     * 发布房间
     */
    public void startAnchorRoom(RoomAnchorStart.Request request) {
        api.startRoomAnchor(request, new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel model) {
                // The model goes out as 1025 whatever its code, so the receiver must check the
                // result code; only a failed call becomes 10000.
                controller.sendMessage(controller.obtainMessage(1025, model));
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object data) {
                controller.sendEmptyMessage(10000);
            }
        });
    }

    /**
     * 加载及保存当前定位信息的状态
     */
    public boolean isLocationShown() {
        // The stored setting is read as JSON with an integer showLocation key. Only the
        // value 1 counts as shown.
        JSONObject setting = JSON.parseObject(UserPrefs.getProfile().getSetting());
        // getIntValue gives 0 for a missing key, so a setting without showLocation counts as not
        // shown.
        return setting != null && setting.getIntValue("showLocation") == 1;
    }

    public void setShowLocation(boolean shownStat) {
        // The setting is rebuilt whole, so push is always written as 1 and any other keys are
        // dropped; true gives {"push":1,"showLocation":1}.
        String setting = String.format("{\"push\":1,\"showLocation\":%d}", shownStat ? 1 : 0);
        // The local profile is set before the request, and both server callbacks are empty, so a
        // failed upload leaves the local value in place.
        UserPrefs.getProfile().setSetting(setting);

        new UserApiImpl(controller.activity).setProfile(ProfileSet.Request.newBuilder().setSetting(setting).build(), new Callbacks.Consumer<ResponseBaseModel>() {
            @Override
            public void accept(ResponseBaseModel success) {
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {

            }
        });
    }

    /**
     * Collects the language code of each stored target language; an empty table or a read error
     * gives the default list zh, en.
     */
    public List<String> getTargetLanguages() {
        List<String> targetLanguages;

        try {

            List<TargitLanguage> languages = db.findAll(TargitLanguage.class);
            if (AppUtil.isEmpty(languages)) {

                targetLanguages = new ArrayList<>();
                targetLanguages.add("zh");
                targetLanguages.add("en");
            } else {
                targetLanguages = new ArrayList<>();
                for (TargitLanguage language : languages) {
                    targetLanguages.add(language.getLanguage());
                }
            }
        } catch (DbException e) {
            // A database error falls back to the same two-code default as an empty table.
            e.printStackTrace();
            targetLanguages = new ArrayList<>();
            targetLanguages.add("zh");
            targetLanguages.add("en");
        }

        return targetLanguages;
    }

    /**
     * Describes this device to the server and posts 1043 with the stream parameters it returns, or
     * with a cached or default model if the call fails.
     */
    public void fetchStreamParams() {

        ActivityManager mActivityManager = (ActivityManager) controller.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(memoryInfo);
        // availMem is the memory free at this moment, in bytes, not the device's total RAM, so the
        // value sent changes from call to call.
        long mem = memoryInfo.availMem;

        SystemConfigGet.Request build = SystemConfigGet.Request.newBuilder()
                .setOs(1)
                .setOsVersion(String.valueOf(Build.VERSION.SDK_INT))
                .setBrand(Build.BRAND)
                .setModel(Build.MODEL)
                .setPushSDK(LiveConstants.pushSdk)
                .setPushSDKVersion(BaseStreamer.getVersion())
                .setAndroidCPUABI(Build.CPU_ABI)
                .setAndroidRAM(mem).build();

        api.getSystemConfig(build, new Callbacks.Consumer<StreamParamsModel>() {
            @Override
            public void accept(StreamParamsModel model) {
                // A null model is still posted as 1043 but is not saved.
                if (model != null) {
                    try {
                        // Saving the latest parameters lets the failure path below reuse them; a
                        // save error is only printed and the message still goes out.
                        db.saveOrUpdate(model);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                controller.sendMessage(controller.obtainMessage(1043, model));
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object o) {
                StreamParamsModel model = null;
                try {
                    // On failure the first cached row is used; a read error leaves model null.
                    model = db.selector(StreamParamsModel.class).findFirst();
                } catch (DbException e) {
                    e.printStackTrace();
                }

                if (model == null) {
                    // With no cached row, a default-constructed model is saved and posted, so
                    // later failures find this row.
                    model = new StreamParamsModel();

                    try {
                        db.saveOrUpdate(model);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                controller.sendMessage(controller.obtainMessage(1043, model));
            }
        });
    }

}
