/*
 * Declares the asynchronous requests for live lists. Each method takes a protobuf request, a
 * consumer for the parsed result and an ObjectCallback, and returns nothing. The local-hot,
 * hot-feed and country lists yield a LiveListModels, while the follow list yields a plain List of
 * LiveListModel.
 */
package com.ixdevex.uplive.live.data;

import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.model.live.LiveListModel;
import com.ixdevex.uplive.model.live.LiveListModels;
import com.ixdevex.uplive.proto.CountryLiveList;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LocalHotList;

import java.util.List;

public interface LiveListService {
    void getLocalHotLives(LocalHotList.Request request, Callbacks.Consumer<LiveListModels> consumer, Callbacks.ObjectCallback callback);

    void getHotFeeds(FeedHotList.Request request, Callbacks.Consumer<LiveListModels> consumer, Callbacks.ObjectCallback callback);

    void getFollowLives(FeedFollowList.Request request, Callbacks.Consumer<List<LiveListModel>> consumer, Callbacks.ObjectCallback callback);

    void getCountryLives(CountryLiveList.Request request, Callbacks.Consumer<LiveListModels> consumer, Callbacks.ObjectCallback callback);

}
