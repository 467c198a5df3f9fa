/*
 * Drives the follow, unfollow and report actions on a user's profile page. The constructor reads
 * the target uid from the activity intent and asks ProfileSetRepository for that profile; the
 * result arrives as message 10015 and fills the view. Messages 10019, 10022 and 10026 carry a Long
 * uid to follow, unfollow or report, and each shows a loading indicator. The repository replies
 * with a success or failure code that hides the indicator and shows a toast, and a successful
 * follow or unfollow also posts a FocusEvent and sets the view's followed state.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.profile.FocusEvent;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.profile.view.FollowView;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.eventbus.EventBusHelper;

/**
 * 关注 & 取消关注
 */
public class FollowPresenter extends BaseController {

    private FollowView followView;

    private ProfileSetRepository dataLoader;

    public FollowPresenter(BaseFragment context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        followView = new FollowView(this, inflater, container);
        dataLoader = new ProfileSetRepository(this);
        setPageView(followView);
        // Runs last, after dataLoader exists, because the fetch goes through it and its reply is
        // handled by this controller.
        loadTargetUid();
    }

    /**
     * 读取数据
     */
    private void loadTargetUid() {
        // getLongExtra returns the signed-in user's id when the intent has no uid extra, so the
        // page then shows the user's own profile.
        Long uid = activity.getIntent().getLongExtra("uid", UserPrefs.getUserId());
        dataLoader.fetchUser(uid);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Nothing in this class sends a request that leads to 1036 or 1037; these cases only
            // hide the indicator and show a toast.
            case 1036: {
                hideLoading();
                showToast(R.string.live_forbiden_success);
                break;
            }
            case 1037: {
                hideLoading();
                showToast(R.string.live_forbiden_failure);
                break;
            }
            case 10019: {
                showLoading();
                // msg.obj must be a Long; a boxed Integer would throw ClassCastException here, and
                // so would the casts in 10022 and 10026.
                dataLoader.followUser((Long) msg.obj);
                break;
            }
            case 10020: {
                hideLoading();
                showToast(R.string.live_attention_success);
                // The FocusEvent lets other event-bus subscribers react to the change before the
                // view's button state is set here.
                EventBusHelper.post(new FocusEvent());
                followView.setFollowed(true);
                break;
            }
            case 10021: {
                hideLoading();
                showToast(R.string.live_attention_failure);
                break;
            }
            case 10026: {
                showLoading();
                dataLoader.reportUser((Long) msg.obj);
                break;
            }
            case 10027: {
                hideLoading();
                showToast(R.string.profile_report_success);
                break;
            }
            case 10028: {
                hideLoading();
                showToast(R.string.profile_report_failure);
                break;
            }
            case 10022: {
                showLoading();
                dataLoader.unfollowUser((Long) msg.obj);
                break;
            }
            case 10023: {
                hideLoading();
                showToast(R.string.live_remove_attention_success);
                EventBusHelper.post(new FocusEvent());
                followView.setFollowed(false);
                break;
            }
            case 10024: {
                hideLoading();
                showToast(R.string.live_remove_attention_failure);
                break;
            }
            case 10015: {
                // The profile reply only fills the view; it does not touch the loading indicator.
                followView.setProfile((ProfileModel) msg.obj);
                break;
            }
            case 10000: {
                // Generic network failure from the repository; it hides the indicator for
                // whichever request was pending and shows a toast.
                hideLoading();
                showToast(R.string.net_error);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return followView;
    }

    public void onPause() {
        followView.pause();
    }

    public void onStop() {
        followView.stop();
    }
}
