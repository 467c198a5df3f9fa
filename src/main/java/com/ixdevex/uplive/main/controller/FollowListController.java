/*
 * Searches for users and follows or unfollows them from the result list. Searches go to
 * UserSearchLoader and follow changes go to ProfileSetRepository, and both answer with messages.
 * handleMessage turns those messages into view updates, toasts and the loading indicator.
 * selectedPosition links a follow or unfollow request to its later result, so only the row of the
 * most recent request is updated.
 */
package com.ixdevex.uplive.main.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.main.view.FollowListView;
import com.ixdevex.uplive.main.loader.UserSearchLoader;
import com.ixdevex.uplive.model.profile.FocusEvent;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;

import java.util.List;

public class FollowListController extends BaseController {
    private FollowListView view;
    private UserSearchLoader loader;
    private ProfileSetRepository followProfile;
    /**
     * Row index taken from arg1 of message 10019 or 10022, and read back when 10020 or 10023
     * arrives.
     */
    private int selectedPosition;

    public FollowListController(PageContext pageContext, LayoutInflater layoutInflater, ViewGroup viewContainer) {
        super(pageContext, layoutInflater, viewContainer);
        view = new FollowListView(this, layoutInflater, viewContainer);
        loader = new UserSearchLoader(this);
        followProfile = new ProfileSetRepository(this);
        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case UserSearchLoader.MSG_SEARCH_OK:
                hideLoading();
                view.setLoading(false);
                view.setFollowList((List) msg.obj);
                break;
            // Runs a search with the query in obj and the page in arg1, showing only the list's
            // loading state. MSG_SEARCH instead shows the loading dialog and always starts at page
            // 1.
            case 102:
                view.setLoading(true);
                loader.searchUser((String) msg.obj, msg.arg1);
                break;
            case UserSearchLoader.MSG_SEARCH_FAIL:
                hideLoading();
                view.setLoading(false);
                // The loader sends MSG_SEARCH_FAIL when the result list is null, and here the view
                // gets setEmpty(false). A network error, handled further down, sets setEmpty(true)
                // instead.
                view.setEmpty(false);
                break;
            case 10019:
                showLoading();
                // obj must be a boxed Long user id, or the cast throws.
                selectedPosition = msg.arg1;
                followProfile.followUser((long) msg.obj);
                break;
            case 10020:
                hideLoading();
                view.showToast(R.string.live_attention_success);
                // After a successful follow, a FocusEvent is posted on the event bus before the
                // row is marked as followed.
                EventBusHelper.post(new FocusEvent());
                view.setFollowed(selectedPosition, true);
                break;
            case 10021:
                hideLoading();
                view.showToast(R.string.live_attention_failure);
                break;
            case 10022:
                showLoading();
                selectedPosition = msg.arg1;
                followProfile.unfollowUser((long) msg.obj);
                break;
            case 10023:
                hideLoading();
                view.showToast(R.string.live_remove_attention_success);
                EventBusHelper.post(new FocusEvent());
                view.setFollowed(selectedPosition, false);
                break;
            case 10024:
                hideLoading();
                view.showToast(R.string.live_remove_attention_failure);
                break;
            case UserSearchLoader.MSG_SEARCH_ERROR:
                hideLoading();
                view.setEmpty(true);
                break;
            case UserSearchLoader.MSG_SEARCH:
                showLoading();
                loader.searchUser((String) msg.obj, 1);
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
