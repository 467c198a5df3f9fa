/*
 * Hosts a viewer watching a live room through a LiveWatchFragment. It keeps the screen on and
 * routes the back key to the fragment's view instead of closing directly.
 */
package com.ixdevex.uplive.live.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixdevex.base.PageContext;
import com.ixdevex.share.ShareManager;
import com.ixdevex.uplive.live.common.BaseLiveActivity;
import com.ixdevex.uplive.live.ui.fragment.LiveWatchFragment;
import com.ixdevex.uplive.model.live.PushDialogEvent;

public class LiveWatchActivity extends BaseLiveActivity {

    /**
     * Assigned in createPageContext and null before then, which the back handling and
     * isPlayerActive check.
     */
    LiveWatchFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected PageContext createPageContext() {
        fragment = new LiveWatchFragment();
        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            try {
                ShareManager.onActivityResult(this, requestCode, resultCode, data);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. Back therefore leaves only through exitLive, and
        // only while the player reports inactive; while the player is active the key does nothing.
        // Exceptions from the view are printed and dropped.
        try {
            if (!isPlayerActive() && fragment != null) {
                fragment.liveView.exitLive();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isPlayerActive() {
        // Each link of fragment.liveView.view is null-checked, and any null makes the answer
        // false.
        return fragment != null && fragment.liveView != null && fragment.liveView.view != null ? fragment.liveView.view.isPlayerActive() : false;
    }

    @Override
    public void showPushDialog(PushDialogEvent event){}

}
