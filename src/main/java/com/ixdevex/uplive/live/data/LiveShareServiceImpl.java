/*
 * Implements the share and room-admin requests by wrapping each in a Callbacks.Parser2 and handing
 * it, with a URL from ApiUrls, to RequestHelper.sendMessage. Every parser reads a
 * ResultResponse.Result and copies its code into a fresh model. On SC_SUCCESS it unpacks the Any
 * payload into the expected protobuf response and copies fields across. Any exception while
 * parsing makes the parser return null. The sensitive-word parser also writes the server update
 * time to SharedPreferences and saves the words through the database handle opened at
 * construction, so parsing that response has side effects beyond building the model.
 */
package com.ixdevex.uplive.live.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.common.Logger;
import com.ixdevex.net.Callbacks;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.share.Platform;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.live.LiveSensitiveWord;
import com.ixdevex.uplive.model.live.LiveShareResponse;
import com.ixdevex.uplive.model.live.ShareActivityResponse;
import com.ixdevex.uplive.net.BeanCopier;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.ActivityShareDiamond;
import com.ixdevex.uplive.proto.LiveShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminDisabledAnchor;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.SensitiveWordsList;
import com.ixdevex.uplive.util.AppUtil;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

public class LiveShareServiceImpl extends ContextHolder implements LiveShareService {
    /**
     * Database handle opened from the UserPrefs database file when the service is built;
     * getSensitiveWords saves its word rows through it.
     */
    public DbManager dbManager;

    public LiveShareServiceImpl(Context context) {
        // Only the application context is kept, so a service that outlives a screen does not keep
        // that screen's context alive; RequestHelper and the SharedPreferences lookup use this
        // stored context.
        super(context.getApplicationContext());
        dbManager = UserPrefs.getDb(UserPrefs.getDbFileName());
    }

    @Override
    public void shareLive(LiveShare.Request request, Callbacks.Consumer<LiveShareResponse> consumer, Callbacks.ObjectCallback callback) {
        // Turns the raw network result into a LiveShareResponse: a null or non-Result input yields
        // null, a failure code yields a response carrying only the code, and success also fills
        // the share text, URLs and channel list.
        Callbacks.Parser2 parser = new Callbacks.Parser2() {
            @Override
            public Object parse(Object result) {
                LiveShareResponse result2 = null;
                try {
                    if (null != result && result instanceof ResultResponse.Result) {
                        result2 = new LiveShareResponse();
                        ResultResponse.Result result1 = (ResultResponse.Result) result;
                        result2.setCode(result1.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result1.getCode()) {
                            Any anyData = result1.getData();
                            // The Any payload is checked against the expected message type before
                            // unpacking; on a mismatch the code is still reported but no share
                            // fields are set, and an unpack that throws falls to the outer catch.
                            if (anyData.is(LiveShare.Response.class)) {
                                LiveShare.Response response = anyData.unpack(LiveShare.Response.class);
                                Logger.debugWithTag("LiveShare", response.toString());

                                result2.setUrl(response.getUrl());
                                result2.setTitle(response.getTitle());
                                result2.setDesc(response.getDesc());
                                result2.setContent(response.getContent());
                                result2.setFacebookUrl(response.getFacebookUrl());
                                result2.setIfOpenShareTask(response.getIfOpenShareTask());

                                // An empty or missing channel string leaves an empty list, never
                                // null. For "3,1" the list holds Platform.values()[2] then
                                // Platform.values()[0], in the server's order, and duplicates are
                                // kept. Entries are not trimmed, so from "1, 2" only the first
                                // survives.
                                List<Platform> channels = new ArrayList<>();
                                String chnnelStr = response.getChannles();
                                if (!TextUtils.isEmpty(chnnelStr)) {
                                    String[] channelStrs = chnnelStr.split(",");
                                    for (String channelStr : channelStrs) {
                                        // An entry that is not a number, or not a known
                                        // platform, is logged and skipped, and the remaining
                                        // entries are still read. Any other exception ends in
                                        // the outer catch.
                                        try {
                                            int index = Integer.parseInt(channelStr);
                                            // channel numbers start at 1
                                            Platform platform = Platform.values()[index - 1];
                                            channels.add(platform);
                                        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                            Logger.printException(e);
                                        }
                                    }
                                }
                                result2.setChannels(channels);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any other failure discards the partly filled response, so the caller never
                    // gets half-set share fields.
                    e.printStackTrace();
                    result2 = null;
                }

                return result2;
            }
        };

        RequestHelper.sendMessage(context, request, ApiUrls.liveShareUrl(), parser, consumer, callback);
    }


    @Override
    public void shutUpUser(RoomAdminShutup.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback callback) {
        // Silencing a user only needs the result code, so nothing of the payload is read; a null
        // or non-Result input yields null.
        Callbacks.Parser2 parser = new Callbacks.Parser2() {

            @Override
            public Object parse(Object result) {
                ResponseBaseModel result2 = null;
                try {
                    if (null != result && result instanceof ResultResponse.Result) {
                        result2 = new ResponseBaseModel();
                        ResultResponse.Result result1 = (ResultResponse.Result) result;
                        result2.setCode(result1.getCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result2 = null;
                }

                return result2;
            }
        };

        RequestHelper.sendMessage(context, request, ApiUrls.roomAdminShutupUrl(), parser, consumer, callback);
    }


    @Override
    public void disableAnchor(RoomAdminDisabledAnchor.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback callback) {
        // Same code-only parsing as shutUpUser, sent to the anchor-disable URL.
        Callbacks.Parser2 parser = new Callbacks.Parser2() {

            @Override
            public Object parse(Object result) {
                ResponseBaseModel result2 = null;
                try {
                    if (null != result && result instanceof ResultResponse.Result) {
                        result2 = new ResponseBaseModel();
                        ResultResponse.Result result1 = (ResultResponse.Result) result;
                        result2.setCode(result1.getCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result2 = null;
                }

                return result2;
            }
        };

        RequestHelper.sendMessage(context, request, ApiUrls.roomAdminDisabledAnchorUrl(), parser, consumer, callback);
    }


    @Override
    public void getSensitiveWords(SensitiveWordsList.Request request, Callbacks.Consumer<ResponseBaseModel> consumer, Callbacks.ObjectCallback callback) {
        Callbacks.Parser2 parser = new Callbacks.Parser2() {
            @Override
            public Object parse(Object result) {

                // The parser builds a LiveShareResponse holding only the result code; the words
                // themselves go into the local database rather than into the returned model.
                LiveShareResponse result2 = null;
                try {
                    if (null != result && result instanceof ResultResponse.Result) {
                        result2 = new LiveShareResponse();
                        ResultResponse.Result result1 = (ResultResponse.Result) result;
                        result2.setCode(result1.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result1.getCode()) {
                            Any anyData = result1.getData();
                            if (anyData.is(SensitiveWordsList.Response.class)) {
                                SensitiveWordsList.Response response = anyData.unpack(SensitiveWordsList.Response.class);
                                Logger.debugWithTag("LiveDao", response.toString());
                                List<SensitiveWordsList.SensitiveWords> wordsList = response.getWordsList();

                                SharedPreferences preferences = context.getSharedPreferences("senstiveword", Context.MODE_PRIVATE);
                                // The stored update time defaults to 0 when none was saved yet, so
                                // any positive server time replaces it.
                                long updateTime = preferences.getLong("updateTime", 0);
                                long resUpdateTime = response.getUpdateTime();
                                // Only a newer time moves the stored value forward: stored 100 and
                                // received 90 keeps 100. commit() writes synchronously, and the
                                // words below are saved whatever the two times compare to.
                                if (resUpdateTime > updateTime) {
                                    //需要更新
                                    preferences.edit().putLong("updateTime", resUpdateTime).commit();
                                }

                                // Each protobuf word entry is copied by matching property names
                                // into a LiveSensitiveWord, then the whole list is saved in one
                                // call; an empty list skips the database. A DbException here
                                // reaches the outer catch, so the parser returns null even though
                                // the update time was already stored.
                                if (AppUtil.isNotEmpty(wordsList)) {
                                    List<LiveSensitiveWord> sensitiveWords = new ArrayList<>();
                                    for (SensitiveWordsList.SensitiveWords words : wordsList) {
                                        LiveSensitiveWord sensitiveWord = new LiveSensitiveWord();
                                        BeanCopier.copyProperties(words, sensitiveWord);
                                        sensitiveWords.add(sensitiveWord);
                                    }
                                    dbManager.save(sensitiveWords);
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result2 = null;
                }

                return result2;
            }
        };
        RequestHelper.sendMessage(context, request, ApiUrls.sensitiveWordsListUrl(), parser, consumer, callback);
    }

    @Override
    public void shareActivityDiamond(ActivityShareDiamond.Request request, Callbacks.Consumer<ShareActivityResponse> consumer, Callbacks.ObjectCallback callback) {
        // Reads the diamond count from a successful activity-share response; other codes give a
        // ShareActivityResponse with only the code, and a payload of another type leaves the
        // diamond unset.
        Callbacks.Parser2 parser = new Callbacks.Parser2() {
            @Override
            public Object parse(Object result) {
                ShareActivityResponse result2 = null;
                try {
                    if (null != result && result instanceof ResultResponse.Result) {
                        result2 = new ShareActivityResponse();
                        ResultResponse.Result result1 = (ResultResponse.Result) result;
                        result2.setCode(result1.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result1.getCode()) {
                            Any anyData = result1.getData();
                            if (anyData.is(ActivityShareDiamond.Response.class)) {
                                ActivityShareDiamond.Response response = anyData.unpack(ActivityShareDiamond.Response.class);
                                Logger.debugWithTag("LiveDao", response.toString());
                                result2.setDiamond(response.getDiamond());
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result2 = null;
                }

                return result2;
            }
        };
        RequestHelper.sendMessage(context, request, ApiUrls.activityShareDiamondUrl(), parser, consumer, callback);
    }
}
