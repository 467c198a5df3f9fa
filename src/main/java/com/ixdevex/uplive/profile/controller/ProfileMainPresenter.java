/*
 * Loads and shows a user's home page. When given uid 0, showProfile reads the uid and toolbar flag
 * from the activity intent; otherwise it uses the given uid with a callback and no toolbar, and
 * refreshProfile clears the view and loads a uid directly. Every path calls refreshUser on
 * ProfileSetRepository, whose reply arrives as 10017 with a list and a flag in arg1, or as 10000
 * on failure. Messages 102 and 103 refresh the stored uid, and reloadIfOwner reloads only when the
 * page shows the signed-in user with a toolbar.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.profile.view.FocusDetailView;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.profile.ui.ValueCallback2;

import java.util.List;

/**
 * 用户主页
 */
public class ProfileMainPresenter extends BaseController {

    private FocusDetailView profileView;

    private ProfileSetRepository dataLoader;

    //是否显示工具栏
    private boolean hasToolBar;

    /**
     * Set by showProfile, refreshProfile or initFromIntent, and used by messages 102 and 103 and
     * by reloadIfOwner; it is 0 until one of those runs.
     */
    private long uid;

    public ProfileMainPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        profileView = new FocusDetailView(this, inflater, container);
        dataLoader = new ProfileSetRepository(this);
    }

    /**
     * 显示主页
     *
     * @param callback
     * @param uid
     */
    public void showProfile(ValueCallback2 callback, long uid) {
        // Zero means no uid was given, so both the uid and the toolbar setting come from the
        // intent, and the callback is not set.
        if (uid == 0) {
            initFromIntent();
        } else {
            this.uid = uid;
            profileView.setCallback(callback);
            profileView.setShowToolBar(false);
            showLoading();
            // Passes true as the third argument, as refreshProfile does; the intent path and
            // message 102 pass false.
            dataLoader.refreshUser(1, uid, true);
        }
    }

    /**
     * 显示主页数据
     *
     * @param uid
     */
    public void refreshProfile(long uid) {
        // Stores the uid, which later refreshes (102, 103, reloadIfOwner) use.
        this.uid = uid;
        profileView.clearData();
        showLoading();
        dataLoader.refreshUser(1, uid, true);
    }

    private void initFromIntent() {
        hasToolBar = activity.getIntent().getBooleanExtra("hasToolBar", false);
        // A missing uid extra falls back to the signed-in user's id.
        uid = activity.getIntent().getLongExtra("uid", UserPrefs.getUserId());
        profileView.setShowToolBar(hasToolBar);

        showLoading();
        dataLoader.refreshUser(1, uid, false);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10017:
                //成功加载到数据
                hideLoading();
                profileView.setRefreshing(false);
                // arg1 == 1 becomes true and any other value false; the list is passed to the view
                // unchanged.
                profileView.setData((List) msg.obj, msg.arg1 == 1);
                break;
            case 10000:
                //加载失败
                hideLoading();
                // Only hides the indicator and shows the error state; the refreshing state is not
                // reset here.
                profileView.showError();
                break;
            case 102:
                //刷新
                profileView.setRefreshing(true);
                dataLoader.refreshUser(1, uid, false);
                break;
            case 103:
                //按消息指定的模式刷新
                profileView.setRefreshing(true);
                // msg.obj must be a boxed Integer and replaces the 1 that message 102 passes as
                // the first argument.
                dataLoader.refreshUser((int) msg.obj, uid, true);
                break;
            default:
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return profileView;
    }

    public void reloadIfOwner() {
        // hasToolBar is set only in initFromIntent, so this reloads only for a page opened from an
        // intent for the signed-in user with the toolbar flag set.
        if (uid == UserPrefs.getUserId() && hasToolBar) {
            showLoading();
            dataLoader.refreshUser(1, uid, false);
            profileView.reset();
        }
    }
}
