package com.ixdevex.uplive.profile.view;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.util.AppUtils;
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

    private class FollowHolder extends RecyclerHolder<FollowUserModel> {
        private SimpleDraweeView avatar;
        private TextView name;
        private ImageView follow;

        FollowHolder(View itemView) {
            super(controller, itemView);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.ivAvatar);
            name = (TextView) itemView.findViewById(R.id.tvName);
            follow = (ImageView) itemView.findViewById(R.id.ivFollow);
        }

        @Override
        public void setDatas(final FollowUserModel data) {
            if (!TextUtils.isEmpty(data.getAvatar())) {
                avatar.setImageURI(Uri.parse(data.getAvatar()));
            }
            name.setText(data.getUsername());
            follow.setImageResource(AppUtils.getFollowIcon(data.getFollowType()));
            follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean followed = data.getFollowType() == 1 || data.getFollowType() == 3;
                    Message message = controller.obtainMessage(followed ? 10022 : 10019, data.getUid());
                    message.arg1 = getAdapterPosition();
                    controller.sendMessage(message);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(data.getUid());
                }
            });
        }
    }
}
