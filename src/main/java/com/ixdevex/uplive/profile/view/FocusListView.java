package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.main.view.FollowUserHolder;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.RecyclerHolder;

/**
 * The users whom a user follows, with the key that follows or unfollows each (10019 / 10022 with
 * the uid, arg1 the row).
 */
public class FocusListView extends PagedListView<FollowUserModel> {

    public FocusListView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent, R.string.following, R.layout.follow_item);
    }

    public void init(boolean showToolBar) {
        showToolBar(showToolBar);
    }

    /**
     * The row's user is now followed (1) or not (2).
     */
    public void updateFollowState(int position, boolean followed) {
        rows.get(position).setFollowType(followed ? 1 : 2);
        recyclerView.getAdapter().notifyItemChanged(position);
    }

    /**
     * Back to the top, as the list loads again.
     */
    public void onReload() {
        recyclerView.scrollToPosition(0);
    }

    @Override
    protected RecyclerHolder<FollowUserModel> createHolder(View itemView) {
        return new FollowHolder(itemView);
    }

    private class FollowHolder extends FollowUserHolder {

        FollowHolder(View itemView) {
            super(controller, itemView);
        }

        @Override
        protected void open(long uid) {
            FocusListView.this.open(uid);
        }
    }
}
