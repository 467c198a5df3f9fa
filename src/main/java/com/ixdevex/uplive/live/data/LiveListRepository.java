/*
 * Requests four kinds of live lists from the server and turns each protobuf reply into app models.
 * Every method hands RequestHelper the request, a URL from ApiUrls, a parser and the caller's two
 * callbacks. Each parser checks that the reply is a ResultResponse.Result. On SC_SUCCESS it
 * unpacks the Any payload as the method's own response type, and BeanCopier copies each
 * LiveDetailInfo into a LiveListModel and each BannerInfo into a BannerModel. The hot and local
 * hot parsers also pass their lives to cacheLives, which rewrites one LiveListModel table, so
 * whichever of the two is parsed last stays cached. The follow list yields a bare list or null
 * instead of a LiveListModels.
 */
package com.ixdevex.uplive.live.data;

import android.content.Context;

import com.ixdevex.common.Logger;
import com.ixdevex.net.Callbacks;
import com.ixdevex.net.ContextHolder;
import com.ixdevex.uplive.app.ApiUrls;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.live.BannerModel;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.model.live.LiveListModels;
import com.ixdevex.uplive.net.BeanCopier;
import com.ixdevex.uplive.net.RequestHelper;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

/**
 * Holds no fields of its own, and each call builds its own parser, so several requests can be in
 * flight at once.
 */
public class LiveListRepository extends ContextHolder implements LiveListService {

    /**
     * super receives context.getApplicationContext() rather than the caller's context, so passing
     * an Activity here does not hand that Activity on.
     */
    public LiveListRepository(Context context) {
        super(context.getApplicationContext());
    }

    @Override
    public void getHotFeeds(FeedHotList.Request builder, Callbacks.Consumer<LiveListModels> onSuccess, Callbacks.ObjectCallback onFailure) {
        // onSuccess and onFailure go to RequestHelper untouched; nothing in this class calls them
        // directly, it only shapes the reply in parse.
        RequestHelper.sendMessage(context, builder, ApiUrls.getFeedHotListUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object object) {
                try {
                    // The database is opened only when there are lives to cache. A failure there is
                    // logged and the parsed lists are still returned.
                    // A null reply, or one that is not a ResultResponse.Result, falls through to
                    // the final return null.
                    if (object != null && object instanceof ResultResponse.Result) {
                        // Built before the code check so that any Result, even a failed one, comes
                        // back carrying its code: for a non-success code the object has the code
                        // set and no lists.
                        LiveListModels listModels = new LiveListModels();
                        ResultResponse.Result result = (ResultResponse.Result) object;

                        listModels.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            // Any.is compares the payload's type URL, so a payload of another type
                            // skips unpacking and the caller gets the code alone, where unpack
                            // would have thrown.
                            if (any.is(FeedHotList.Response.class)) {
                                FeedHotList.Response hotListResponse = any.unpack(FeedHotList.Response.class);
                                Logger.debugWithTag("hotlist", hotListResponse.toString());
                                List<LiveDetailInfo> liveDetailList = hotListResponse.getInfosList();
                                List<BannerInfo> bannerInfoList = hotListResponse.getBannersList();
                                // Only a non-empty list is converted and cached. With zero infos
                                // the lives stay unset on listModels and cacheLives is not called,
                                // so the table keeps the previous list.
                                if (liveDetailList != null && liveDetailList.size() > 0 && liveDetailList.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo liveDetailInfo : liveDetailList) {
                                        LiveListModel liveListModel = new LiveListModel();
                                        // An exception from BeanCopier on any entry reaches the
                                        // catch below, so one bad entry makes the whole reply null
                                        // rather than a shorter list.
                                        BeanCopier.copyProperties(liveDetailInfo, liveListModel);
                                        liveListModels.add(liveListModel);
                                    }
                                    // Drop then save keeps only the latest list in the table. If
                                    // save throws after the drop, the table stays empty and the
                                    // lists are still returned. The local list's reply is parsed
                                    // on another thread at the same time: one list at a time.
                                    cacheLives(liveListModels);
                                    listModels.setLiveListModels(liveListModels);
                                }
                                // Banners are checked apart from lives: a reply with three banners
                                // and no lives returns the banners and leaves the cache alone.
                                if (bannerInfoList != null && bannerInfoList.size() > 0 && bannerInfoList.get(0) != null) {
                                    List<BannerModel> bannerModels = new ArrayList<>();
                                    for (BannerInfo bannerInfo : bannerInfoList) {
                                        BannerModel bannerModel = new BannerModel();
                                        BeanCopier.copyProperties(bannerInfo, bannerModel);
                                        bannerModels.add(bannerModel);
                                    }
                                    listModels.setBannerModels(bannerModels);
                                }
                            }
                        }
                        // Reached for every Result whatever its code, so callers tell success from
                        // failure by the code, not by a null.
                        return listModels;
                    }
                } catch (Exception e) {
                    // Any failure here returns null: unpacking or the bean copy.
                    e.printStackTrace();
                    return null;
                }
                return null;
            }
        }, onSuccess, onFailure);
    }

    /**
     * Same path as getHotFeeds against the country list URL, with two differences: no banners are
     * read, and the lives are not cached, so this list never touches the database table.
     */
    @Override
    public void getCountryLives(CountryLiveList.Request builder, Callbacks.Consumer<LiveListModels> onSuccess, Callbacks.ObjectCallback onFailure) {
        RequestHelper.sendMessage(context, builder, ApiUrls.getCountryLiveListUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        LiveListModels listModels = new LiveListModels();
                        ResultResponse.Result result = (ResultResponse.Result) object;

                        listModels.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(CountryLiveList.Response.class)) {
                                CountryLiveList.Response hotListResponse = any.unpack(CountryLiveList.Response.class);
                                // Shares the "hotlist" tag with the hot and local hot parsers, so
                                // logs from all three lists appear under one tag.
                                Logger.debugWithTag("hotlist", hotListResponse.toString());
                                List<LiveDetailInfo> liveDetailList = hotListResponse.getInfosList();
                                if (liveDetailList != null && liveDetailList.size() > 0 && liveDetailList.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo liveDetailInfo : liveDetailList) {
                                        LiveListModel liveListModel = new LiveListModel();
                                        BeanCopier.copyProperties(liveDetailInfo, liveListModel);
                                        liveListModels.add(liveListModel);
                                    }
                                    // With no cacheLives call here, a country list never replaces
                                    // the lives cached from the hot or local hot lists.
                                    listModels.setLiveListModels(liveListModels);
                                }
                            }
                        }
                        return listModels;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return null;
            }
        }, onSuccess, onFailure);
    }

    /**
     * Follows getHotFeeds step for step, banners and caching included, against the local hot list
     * URL.
     */
    @Override
    public void getLocalHotLives(LocalHotList.Request builder, Callbacks.Consumer<LiveListModels> onSuccess, Callbacks.ObjectCallback onFailure) {
        RequestHelper.sendMessage(context, builder, ApiUrls.getLocalHotListUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        LiveListModels listModels = new LiveListModels();
                        ResultResponse.Result result = (ResultResponse.Result) object;

                        listModels.setCode(result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(LocalHotList.Response.class)) {
                                LocalHotList.Response hotListResponse = any.unpack(LocalHotList.Response.class);
                                Logger.debugWithTag("hotlist", hotListResponse.toString());
                                List<LiveDetailInfo> liveDetailList = hotListResponse.getInfosList();
                                List<BannerInfo> bannerInfoList = hotListResponse.getBannersList();
                                if (liveDetailList != null && liveDetailList.size() > 0 && liveDetailList.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo liveDetailInfo : liveDetailList) {
                                        LiveListModel liveListModel = new LiveListModel();
                                        BeanCopier.copyProperties(liveDetailInfo, liveListModel);
                                        liveListModels.add(liveListModel);
                                    }
                                    // Writes the same LiveListModel table as the hot list. If both
                                    // replies arrive, the one parsed last is what remains cached.
                                    cacheLives(liveListModels);
                                    listModels.setLiveListModels(liveListModels);
                                }
                                if (bannerInfoList != null && bannerInfoList.size() > 0 && bannerInfoList.get(0) != null) {
                                    List<BannerModel> bannerModels = new ArrayList<>();
                                    for (BannerInfo bannerInfo : bannerInfoList) {
                                        BannerModel bannerModel = new BannerModel();
                                        BeanCopier.copyProperties(bannerInfo, bannerModel);
                                        bannerModels.add(bannerModel);
                                    }
                                    listModels.setBannerModels(bannerModels);
                                }
                            }
                        }
                        return listModels;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return null;
            }
        }, onSuccess, onFailure);
    }

    /**
     * Unlike the other three, the parser returns List<LiveListModel> with no code attached. A
     * failure code, a payload of another type, an empty list and a parse exception therefore all
     * come out as the same null.
     */
    @Override
    public void getFollowLives(FeedFollowList.Request builder, Callbacks.Consumer<List<LiveListModel>> onSuccess, Callbacks.ObjectCallback onFailure) {
        RequestHelper.sendMessage(context, builder, ApiUrls.getFeedFollowListUrl(), new Callbacks.Parser2() {
            @Override
            public Object parse(Object object) {
                try {
                    if (object != null && object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;

                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any any = result.getData();
                            if (any.is(FeedFollowList.Response.class)) {
                                FeedFollowList.Response followListResponse = any.unpack(FeedFollowList.Response.class);
                                List<LiveDetailInfo> liveDetailList = followListResponse.getInfosList();
                                if (liveDetailList != null && liveDetailList.size() > 0 && liveDetailList.get(0) != null) {
                                    List<LiveListModel> liveListModels = new ArrayList<>();
                                    for (LiveDetailInfo liveDetailInfo : liveDetailList) {
                                        LiveListModel liveListModel = new LiveListModel();
                                        BeanCopier.copyProperties(liveDetailInfo, liveListModel);
                                        liveListModels.add(liveListModel);
                                    }
                                    // Returned from inside the try, so a list is produced only
                                    // when every entry was copied without error.
                                    return liveListModels;
                                }
                            }
                        }
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return null;
            }
        }, onSuccess, onFailure);
    }

    /**
     * Replaces the cached lives with these, one list at a time. A database failure is only logged.
     */
    private static void cacheLives(List<LiveListModel> liveListModels) {
        // Both call sites pass only non-empty lists, so a run where drop and save both succeed
        // leaves at least one cached row.
        try {
            DbManager db = UserPrefs.getDb(UserPrefs.getDbFileName());
            // The lock is the DbManager object itself, so drop and save are kept together only
            // among callers that get the same instance back from UserPrefs.getDb.
            synchronized (db) {
                db.dropTable(LiveListModel.class);
                db.save(liveListModels);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
