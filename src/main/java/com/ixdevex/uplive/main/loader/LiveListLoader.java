/*
 * Issues the live-list requests behind the list controllers and reports each result to the owning
 * MessageHost as a message. Each load builds a request, calls LiveListService, and answers from
 * one of two callbacks. The consumer maps the response to an OK code or an empty/fail code, and
 * the error callback always sends 10000. Paged loads pass their refresh flag back as 1 or 0, which
 * the controllers read as arg1. A static helper also reads cached live entries from the local
 * database.
 */
package com.ixdevex.uplive.main.loader;

import com.ixdevex.base.MessageHost;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.live.data.LiveListService;
import com.ixdevex.uplive.live.data.LiveListRepository;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.model.live.LiveListModels;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LocalHotList;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

import org.xutils.ex.DbException;

public class LiveListLoader extends BaseJsBridge {
    /**
     * Message codes for the hosts' handleMessage. The follow list has no codes of its own and
     * reuses the two country-list codes.
     */
    public static final int MSG_HOT_LIST_OK = 10090;
    public static final int MSG_HOT_LIST_FAIL = 10091;
    public static final int MSG_COUNTRY_LIST_OK = 10092;
    public static final int MSG_COUNTRY_LIST_EMPTY = 10093;
    public static final int MSG_LOCAL_LIST_EMPTY = 10094;
    public static final int MSG_LOCAL_LIST_OK = 10095;
    private LiveListService api;

    public LiveListLoader(MessageHost messageHost) {
        super(messageHost);
        // The repository is built from the host's activity and used for every load made by this
        // loader.
        api = new LiveListRepository(messageHost.activity);
    }

    public void loadHotList(int page, int pageSize) {
        FeedHotList.Request request = FeedHotList.Request.newBuilder().setPage(page).setPageSize(pageSize).build();
        api.getHotFeeds(request, new Callbacks.Consumer<LiveListModels>() {
            @Override
            public void accept(LiveListModels liveListModels) {
                // OK carries the whole LiveListModels. A null response and a non-success code both
                // become MSG_HOT_LIST_FAIL with no payload.
                if (null != liveListModels && liveListModels.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMessage(MSG_HOT_LIST_OK, liveListModels);
                } else {
                    sendMessage(MSG_HOT_LIST_FAIL);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object result) {
                sendMessage(10000);
            }
        });
    }

    public void loadCountryList(int page, int pageSize, String country, final boolean refresh) {
        // country is used exactly as passed in; the controllers pass the intent's countryCode.
        CountryLiveList.Request request = CountryLiveList.Request.newBuilder().setPage(page).setPageSize(pageSize).setCountry(country).build();
        api.getCountryLives(request, new Callbacks.Consumer<LiveListModels>() {
            @Override
            public void accept(LiveListModels liveListModels) {
                // All four checks must pass for OK: a non-null response, a success code, a
                // non-null inner list and at least one entry. Example: a success response with
                // zero entries becomes MSG_COUNTRY_LIST_EMPTY.
                if (null != liveListModels && liveListModels.getCode() == ResultResponse.Code.SC_SUCCESS && null != liveListModels.getLiveListModels() && liveListModels.getLiveListModels().size() > 0) {
                    // Only the inner list is sent, not the wrapper, so the handlers cast obj to
                    // List.
                    sendMessage(MSG_COUNTRY_LIST_OK, liveListModels.getLiveListModels(), refresh ? 1 : 0);
                } else {
                    sendMessage(MSG_COUNTRY_LIST_EMPTY, refresh ? 1 : 0);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object result) {
                // The error path keeps the refresh flag, so the view can show the error for the
                // right page.
                sendMessage(10000, refresh ? 1 : 0);
            }
        });
    }

    public void loadLocalHotList(int page, int pageSize, final boolean refresh) {
        LocalHotList.Request request = LocalHotList.Request.newBuilder()
                .setPage(page)
                .setPageSize(pageSize)
                .build();
        api.getLocalHotLives(request, new Callbacks.Consumer<LiveListModels>() {
            @Override
            public void accept(LiveListModels liveListModels) {
                // Only null counts as empty here; the response code and list size are not checked.
                if (null == liveListModels) {
                    sendMessage(MSG_LOCAL_LIST_EMPTY, refresh ? 1 : 0);
                } else {
                    sendMessage(MSG_LOCAL_LIST_OK, liveListModels, refresh ? 1 : 0);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object result) {
                sendMessage(10000, refresh ? 1 : 0);
            }
        });
    }

    public void loadFollowList(int page, int pageSize, final boolean refresh) {
        FeedFollowList.Request request = FeedFollowList.Request.newBuilder().setPage(page).setPageSize(pageSize).build();
        api.getFollowLives(request, new Callbacks.Consumer<List<LiveListModel>>() {
            @Override
            public void accept(List<LiveListModel> liveListModels) {
                if (null == liveListModels) {
                    // Follow results use the country-list codes, so a host must handle
                    // MSG_COUNTRY_LIST_OK and MSG_COUNTRY_LIST_EMPTY to receive them.
                    sendMessage(MSG_COUNTRY_LIST_EMPTY, refresh ? 1 : 0);
                } else {
                    sendMessage(MSG_COUNTRY_LIST_OK, liveListModels, refresh ? 1 : 0);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object result) {
                sendMessage(10000, refresh ? 1 : 0);
            }
        });
    }

    public static List<LiveListModel> loadCachedLiveLists() {
        try {
            // Reads every LiveListModel row from the database file named by UserPrefs. A
            // DbException is swallowed and returns null, so callers must handle null.
            return UserPrefs.getDb(UserPrefs.getDbFileName()).findAll(LiveListModel.class);
        } catch (DbException e) {
            return null;
        }
    }

}
