/*
 * Loads pages of a user list through ProfileSetRepository for IdBoundView. The uid is handled as
 * in showUser, where 0 means reading it and the toolbar flag from the intent. Paging messages 102
 * and 103 reuse the stored uid, and a loaded page (10016) fills the view. When arg2 is 1 and the
 * list belongs to the signed-in user, the loaded list is also posted on the event bus.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.profile.ui.ValueCallback2;
import com.ixdevex.uplive.profile.view.IdBoundView;

import java.util.List;

public class UserListController extends BaseController {

    private IdBoundView view;

    private ProfileSetRepository listPresenter;

    private long uid;

    public UserListController(PageContext pc, LayoutInflater inflater, ViewGroup group) {
        super(pc, inflater, group);
        this.view = new IdBoundView(this, inflater, group);

        this.listPresenter = new ProfileSetRepository(this);
    }


    /**
     * A nonzero uid gives the callback to the view and initialises it without a toolbar; 0
     * switches to the intent path, which sets no callback.
     */
    public void showUser(ValueCallback2 callback, long uid) {
        if (uid == 0) {
            loadFromIntent();
        } else {
            this.uid = uid;
            view.setCallback(callback);
            view.init(false, uid);
            showLoading();
            listPresenter.loadUserList(1, uid, true);
        }
    }

    private void loadFromIntent() {
        // Without these extras the toolbar stays hidden and the uid falls back to the signed-in
        // user.
        boolean hasToolBar = activity.getIntent().getBooleanExtra("hasToolBar", false);
        uid = activity.getIntent().getLongExtra("uid", UserPrefs.getUserId());
        view.init(hasToolBar, uid);
        showLoading();
        listPresenter.loadUserList(1, uid, true);
    }

    /**
     * Stores currentUid as the uid, which paging messages 102 and 103 use.
     */
    public void refreshList(long currentUid) {
        this.uid = currentUid;
        view.clearList();
        showLoading();
        listPresenter.loadUserList(1, currentUid, true);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 10000:

                hideLoading();
                // The network-error case also ends the view's loading state, as the data case
                // does.
                view.setLoading(false);
                view.showNetError();
                break;

            case 102:

                view.setLoading(true);
                // 102 reloads page 1 with the third flag false; 103 loads the Integer page in
                // msg.obj with it true, and another type there throws ClassCastException.
                listPresenter.loadUserList(1, uid, false);
                break;

            case 103:

                view.setLoading(true);
                listPresenter.loadUserList((Integer) msg.obj, uid, true);
                break;

            case 10016:

                hideLoading();
                view.setLoading(false);
                // arg1 of 1 becomes true for setData, and any other value becomes false.
                view.setData((List) msg.obj, msg.arg1 == 1);
                // the own user's list is shared with other pages
                if (msg.arg2 == 1 && uid == UserPrefs.getUserId()) {
                    // The list object from msg.obj itself is posted, not wrapped in an event type.
                    EventBusHelper.post(msg.obj);
                }
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }
}
