/*
 * Binds a FollowUserModel to one row. setDatas sets the avatar and name, chooses the key's look
 * and label from the follow type, and sets two listeners. The follow key sends a message to the
 * holder's manager, and a tap on the row calls open.
 */
package com.ixdevex.uplive.main.view;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.util.AppUtils;
import com.ixdevex.uplive.widget.RecyclerHolder;

/**
 * A user's row (follow_item) in the search results and the following list: avatar, name, and the
 * key that follows or unfollows (10019 / 10022 with the uid, arg1 the row); a tap opens the user.
 */
public class FollowUserHolder extends RecyclerHolder<FollowUserModel> {
    private SimpleDraweeView avatar;
    private TextView name;
    private TextView follow;

    public FollowUserHolder(BaseController controller, View itemView) {
        super(controller, itemView);
        avatar = (SimpleDraweeView) itemView.findViewById(R.id.ivAvatar);
        name = (TextView) itemView.findViewById(R.id.tvName);
        follow = (TextView) itemView.findViewById(R.id.ivFollow);
    }

    @Override
    public void setDatas(final FollowUserModel data) {
        if (!TextUtils.isEmpty(data.getAvatar())) {
            avatar.setImageURI(Uri.parse(data.getAvatar()));
        } else {
            avatar.setImageURI((Uri) null);
        }
        name.setText(data.getUsername());
        // Fixed at bind time and kept by the listener, so a click sends the message that matches
        // the label shown until the row is bound again.
        final boolean followed = AppUtils.isFollowing(data.getFollowType());
        // The key's look comes from AppUtils, using the same follow type as the label.
        follow.setBackgroundResource(AppUtils.getFollowIcon(data.getFollowType()));
        follow.setText(followed ? R.string.following : R.string.follow);
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A followed user gets 10022 and any other gets 10019. The uid is the message's
                // obj.
                Message message = manager.obtainMessage(followed ? 10022 : 10019, data.getUid());
                // The position is read at click time, not at bind time, so it follows the row if
                // it has moved. RecyclerView gives NO_POSITION (-1) once the row has left the
                // adapter.
                message.arg1 = getAdapterPosition();
                manager.sendMessage(message);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through open, so a subclass can change where a tap on the row leads.
                open(data.getUid());
            }
        });
    }

    /** Opens the user's page. */
    protected void open(long uid) {
        // Uses the row view's own context, so the holder needs no Activity reference.
        ActivityNavigator.startProfile(itemView.getContext(), uid);
    }
}
