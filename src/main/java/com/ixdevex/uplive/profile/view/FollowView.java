/*
 * Keeps the shown user's uid and follow state from setProfile and turns taps into controller
 * messages that carry that uid. Both the follow key's text and the message it sends come from the
 * followed flag. So the controller must call setFollowed after a follow or unfollow succeeds, or
 * the next tap sends the same message again. The report dialog is kept in a field so that pause
 * and stop can dismiss it.
 */
package com.ixdevex.uplive.profile.view;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.user.ProfileModel;
import com.ixdevex.uplive.util.AppUtils;

/**
 * The bar at the foot of another user's profile page: follow or unfollow (10019 / 10022 with the
 * uid), and report, once confirmed (10026 with the uid). It stays hidden on the signed-in user's
 * own page.
 */
public class FollowView extends BasePresenter {

    private TextView follow;
    private boolean followed;
    private long uid;
    private AlertDialog reportDialog;

    public FollowView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.follow_bar, inflater, parent);
    }

    @Override
    public void initViews() {
        // Hidden until setProfile decides, so no tap can send a message before a uid is known.
        rootView.setVisibility(View.GONE);
        follow = (TextView) rootView.findViewById(R.id.tvFollow);
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While followed it sends 10022, otherwise 10019.
                controller.sendMessage(controller.obtainMessage(followed ? 10022 : 10019, uid));
            }
        });
        rootView.findViewById(R.id.tvReport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is kept so that pause can close it if the page leaves while it is
                // open; only its OK button sends the report.
                reportDialog = new AlertDialog.Builder(context, R.style.dialog).setMessage(R.string.report_confirm)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                controller.sendMessage(controller.obtainMessage(10026, uid));
                            }
                        }).show();
            }
        });
    }

    public void setProfile(ProfileModel profile) {
        uid = profile.getUid();
        // A uid equal to the signed-in user's id hides the bar; any other uid shows it.
        rootView.setVisibility(uid == UserPrefs.getUserId() ? View.GONE : View.VISIBLE);
        // 1: followed, 3: each follows the other.
        setFollowed(AppUtils.isFollowing(profile.getFollowType()));
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        follow.setText(followed ? R.string.unfollow : R.string.follow);
    }

    /**
     * The page leaves the screen: a question left open goes with it.
     */
    public void pause() {
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.dismiss();
        }
    }

    /**
     * Stopping does just what pausing does.
     */
    public void stop() {
        pause();
    }
}
