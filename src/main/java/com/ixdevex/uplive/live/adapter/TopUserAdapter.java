/*
 * Binds TopUserInfo items into rows of the live_top_item layout, each showing an avatar and either
 * an official badge or a level view. Tapping an avatar reports "chatroom_avatar_click" and sends
 * the user's uid to the controller with what 1012, the same message LiveMsgHolder sends for a user
 * tap.
 */
package com.ixdevex.uplive.live.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.ClickFilter;
import com.ixdevex.uplive.base.LevelView;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.live.TopUserInfo;
import com.ixdevex.uplive.util.ImageUrls;
import com.ixdevex.uplive.widget.RecyclerAdapter;
import com.ixdevex.uplive.widget.RecyclerHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class TopUserAdapter extends RecyclerAdapter<TopUserInfo> {

    public TopUserAdapter(List<TopUserInfo> data, BaseController manager) {
        super(data, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        // An inflation failure is printed and yields a null holder.
        try {
            return new TopUserHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.live_top_item, parent, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    class TopUserHolder extends RecyclerHolder {
        SimpleDraweeView avatar;
        ImageView officialLogo;
        LevelView gradeView;

        /**
         * The entity must be a TopUserInfo; anything else fails the cast.
         */
        @Override
        public void setDatas(@NonNull Object entity) {
            bindUser((TopUserInfo) entity);
        }

        public TopUserHolder(BaseController manager, View v) {
            super(manager, v);
            avatar = (SimpleDraweeView) v.findViewById(R.id.sdvAvatar);
            officialLogo = (ImageView) v.findViewById(R.id.ivVLogo);
            gradeView = new LevelView(v, manager);
        }

        public void bindUser(@NonNull final TopUserInfo user) {
            super.setDatas(user);

            // An officialAuth of 1 shows the badge in place of the grade; both branches set both
            // visibilities because a holder can be rebound to another user.
            if (1 == user.getUserInfo().getOfficialAuth()) {
                officialLogo.setVisibility(View.VISIBLE);
                gradeView.getLayout().setVisibility(View.GONE);
            } else {
                officialLogo.setVisibility(View.GONE);
                gradeView.getLayout().setVisibility(View.VISIBLE);
                gradeView.setGrade(user.getUserInfo().getUserGrade());
            }
            // The icon URL passes through ImageUrls.insertBeforeExtension with "_50_50" before it
            // is parsed.
            avatar.setImageURI(Uri.parse(ImageUrls.insertBeforeExtension(user.getUserInfo().getUserIcon(), "_50_50")));

            // Each bind sets a fresh listener that replaces the old one, so a tap refers to the
            // user last bound.
            avatar.setOnClickListener(new ClickFilter() {
                @Override
                public void onFilteredClick(View v) {
                    super.onFilteredClick(v);
                    report("chatroom_avatar_click");
                    manager.sendMessage(manager.obtainMessage(1012, user.getUserInfo().getUId()));
                }
            });

        }

    }
}
