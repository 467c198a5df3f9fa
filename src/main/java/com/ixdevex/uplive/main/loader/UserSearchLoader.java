/*
 * Sends user searches through AccountApi and reports the result to the host as a message. That is
 * MSG_SEARCH_OK with the user list, MSG_SEARCH_FAIL for a null list, or MSG_SEARCH_ERROR from the
 * error callback.
 */
package com.ixdevex.uplive.main.loader;

import com.ixdevex.base.MessageHost;
import com.ixdevex.net.Callbacks;
import com.ixdevex.uplive.base.BaseJsBridge;
import com.ixdevex.uplive.init.user.AccountApi;
import com.ixdevex.uplive.init.user.AccountApiImpl;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.SearchUser;

import java.util.List;

public class UserSearchLoader extends BaseJsBridge {
    /**
     * MSG_SEARCH is never sent here; FollowListController handles it by starting a page-1 search.
     */
    public static final int MSG_SEARCH = 10080;
    public static final int MSG_SEARCH_OK = 10081;
    public static final int MSG_SEARCH_FAIL = 10082;
    public static final int MSG_SEARCH_ERROR = 10083;
    private AccountApi api;

    public UserSearchLoader(MessageHost messageHost) {
        super(messageHost);
        api = new AccountApiImpl(messageHost.activity);
    }

    public void searchUser(String content, int page) {
        SearchUser.Request request = SearchUser.Request.newBuilder()
                .setPage(page)
                .setPageSize(20)
                .setContent(content).build();
        api.searchUser(request, new Callbacks.Consumer<List<FollowUserModel>>() {
            @Override
            public void accept(List<FollowUserModel> followUserModels) {
                // An empty but non-null list still goes out as MSG_SEARCH_OK.
                if (null == followUserModels) {
                    sendMessage(MSG_SEARCH_FAIL);
                } else {
                    sendMessage(MSG_SEARCH_OK, followUserModels);
                }
            }
        }, new Callbacks.ObjectCallback() {
            @Override
            public void onResult(Object result) {
                sendMessage(MSG_SEARCH_ERROR);
            }
        });
    }
}
