package com.ixdevex.uplive.profile.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.profile.ui.FocusListActivity;
import com.ixdevex.uplive.profile.ui.ValueCallback2;
import com.ixdevex.uplive.util.ActivityNavigator;

import java.util.List;

/**
 * A user's profile page: avatar, name, ID, follow counts, and the ways to the user's following list
 * and contribution ranking. Pulling it down reloads it (102).
 */
public class FocusDetailView extends BasePresenter {

    private View toolbar;
    private SwipeRefreshLayout refreshLayout;
    private ScrollView scrollView;
    private SimpleDraweeView avatar;
    private TextView name;
    private TextView uno;
    private TextView followTotal;
    private TextView fanTotal;

    /**
     * Told the uid whose following list is picked, when the page sits in a host that shows it; without
     * one the list opens on its own page. The ranking always opens on its own page.
     */
    private ValueCallback2 callback;

    private long uid;

    public FocusDetailView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.profile_detail, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity);
        toolbar = rootView.findViewById(R.id.toolbar);
        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
        avatar = (SimpleDraweeView) rootView.findViewById(R.id.ivAvatar);
        name = (TextView) rootView.findViewById(R.id.tvName);
        uno = (TextView) rootView.findViewById(R.id.tvUno);
        followTotal = (TextView) rootView.findViewById(R.id.tvFollowTotal);
        fanTotal = (TextView) rootView.findViewById(R.id.tvFanTotal);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                dispatchAction(102);
            }
        });
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uid == 0) {
                    return;
                }
                if (callback != null && v == followTotal) {
                    callback.onValueChanged(uid);
                } else if (v == followTotal) {
                    context.startActivity(new Intent(context, FocusListActivity.class).putExtra("uid", uid).putExtra("hasToolBar", true));
                } else {
                    ActivityNavigator.startContribution(context, true, uid);
                }
            }
        };
        rootView.findViewById(R.id.tvContribution).setOnClickListener(open);
        followTotal.setOnClickListener(open);
    }

    public void setCallback(ValueCallback2 callback) {
        this.callback = callback;
    }

    public void setShowToolBar(boolean show) {
        toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    /**
     * Shows the profile, the first of the rows; the page has no other rows.
     */
    public void setData(List data, boolean append) {
        if (data == null || data.isEmpty()) {
            return;
        }
        ProfileModel profile = (ProfileModel) data.get(0);
        uid = profile.getUid();
        if (!TextUtils.isEmpty(profile.getAvatar())) {
            avatar.setImageURI(Uri.parse(profile.getAvatar()));
        }
        name.setText(profile.getUsername());
        uno.setText(context.getString(R.string.profile_uno, profile.getUpliveCode()));
        followTotal.setText(context.getString(R.string.profile_follow_total, profile.getFollowTotal()));
        fanTotal.setText(context.getString(R.string.profile_fan_total, profile.getFanTotal()));
    }

    /**
     * Empties the page before another user's profile loads into it.
     */
    public void clearData() {
        uid = 0;
        avatar.setImageURI((Uri) null);
        name.setText(null);
        uno.setText(null);
        followTotal.setText(null);
        fanTotal.setText(null);
    }

    public void showError() {
        refreshLayout.setRefreshing(false);
        showToast(R.string.net_error);
    }

    /**
     * Back to the top of the page, as it reloads.
     */
    public void reset() {
        scrollView.scrollTo(0, 0);
    }
}
