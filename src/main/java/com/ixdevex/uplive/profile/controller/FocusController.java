/*
 * Controls a follow list page. It loads pages of a user's follow list through
 * ProfileSetRepository, hands them to FocusListView, and follows or unfollows entries on request.
 * The uid comes from showUser, from refreshList or, when showUser gets 0, from the activity's
 * intent, and every later page load reuses it. Follow and unfollow requests save the row from arg1
 * so the matching success message updates that row. Success also posts a FocusEvent for other
 * subscribers.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.eventbus.EventBusHelper;
import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.profile.FocusEvent;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.profile.ui.ValueCallback2;
import com.ixdevex.uplive.profile.view.FocusListView;

import java.util.List;

public class FocusController extends BaseController {

    private FocusListView view;
    /**
     * Row of the most recent follow or unfollow request, read back by the success cases. A second
     * request sent before the first result overwrites it.
     */
    private int position;

    private ProfileSetRepository listPresenter;

    /**
     * User whose list is shown; set by showUser, refreshList or loadFromIntent, and used by paging
     * and reloadIfOwner.
     */
    private long uid;
    /**
     * Set only by loadFromIntent; reloadIfOwner does nothing while it is false.
     */
    private boolean showToolBar;

    public FocusController(PageContext pc, LayoutInflater inflater, ViewGroup group) {
        super(pc, inflater, group);
        this.view = new FocusListView(this, inflater, group);

        this.listPresenter = new ProfileSetRepository(this);

        setPageView(view);

    }

    /**
     * A uid of 0 reads the uid and toolbar flag from the intent.
     */
    public void showUser(ValueCallback2 callback, long uid) {
        // The nonzero path passes the callback to the view and never shows a toolbar; the intent
        // path sets no callback.
        if (uid == 0) {
            loadFromIntent();
        } else {
            this.uid = uid;
            view.setCallback(callback);
            view.init(false);
            showLoading();
            listPresenter.loadFollowList(1, uid, true);
        }
    }

    /**
     * Loads page 1 for currentUid and stores it as the uid, which paging and reloadIfOwner keep
     * using.
     */
    public void refreshList(long currentUid) {
        this.uid = currentUid;
        view.clearList();
        showLoading();
        listPresenter.loadFollowList(1, currentUid, true);
    }

    private void loadFromIntent() {
        // Without these extras the toolbar stays hidden and the uid falls back to the signed-in
        // user.
        showToolBar = activity.getIntent().getBooleanExtra("hasToolBar", false);
        uid = activity.getIntent().getLongExtra("uid", UserPrefs.getUserId());

        view.init(showToolBar);
        showLoading();
        listPresenter.loadFollowList(1, uid, false);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

            case 10000:

                hideLoading();
                view.showNetError();
                break;

            case 102:

                view.setLoading(true);
                // 102 reloads page 1 with the third flag false, as the intent load does; 103 loads
                // a later page with it true.
                listPresenter.loadFollowList(1, uid, false);
                break;

            case 103:

                view.setLoading(true);
                // msg.obj must be an Integer page number, otherwise the cast throws
                // ClassCastException.
                listPresenter.loadFollowList((Integer) msg.obj, uid, true);
                break;

            case 10018:

                hideLoading();
                view.setLoading(false);
                // arg1 of 1 becomes true for setData, and any other value becomes false.
                view.setData((List) msg.obj, msg.arg1 == 1 ? true : false);
                break;

            case 10019:

                showLoading();
                // The position is saved before the request so 10020 can update the same row;
                // msg.obj must be a Long, which goes to followUser.
                position = msg.arg1;
                listPresenter.followUser((Long) msg.obj);
                break;

            case 10020:

                hideLoading();
                showToast(R.string.live_attention_success);
                EventBusHelper.post(new FocusEvent());
                view.updateFollowState(position, true);
                break;

            case 10021:

                hideLoading();
                showToast(R.string.live_attention_failure);
                break;

            case 10022:

                showLoading();
                // Same rule as for follow: the row is stored for 10023, and msg.obj must be a
                // Long.
                position = msg.arg1;
                listPresenter.unfollowUser((Long) msg.obj);
                break;

            case 10023:

                hideLoading();
                showToast(R.string.live_remove_attention_success);
                EventBusHelper.post(new FocusEvent());
                view.updateFollowState(position, false);
                break;

            case 10024:

                hideLoading();
                showToast(R.string.live_remove_attention_failure);
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return view;
    }

    /**
     * Reloads page 1 only while the stored uid is the signed-in user's and showToolBar is set.
     * showToolBar can only become true through loadFromIntent with hasToolBar true.
     */
    public void reloadIfOwner() {
        if (uid == UserPrefs.getUserId() && showToolBar) {
            showLoading();
            listPresenter.loadFollowList(1, uid, false);
            view.onReload();
        }
    }
}
