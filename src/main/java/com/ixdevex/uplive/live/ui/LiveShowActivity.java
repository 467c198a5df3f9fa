/*
 * Runs the anchor's broadcasting screen. It builds a LiveShowView as the whole content, then
 * starts the outgoing stream from the room and stream parameters carried by the launching Intent.
 * The pause, restart, resume and destroy callbacks each forward to the view's anchorView, and
 * location updates run from creation to destruction. The back key leaves at once only when
 * anchorView allows it; otherwise anchorView handles the key or a confirmation dialog decides.
 */
package com.ixdevex.uplive.live.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.pplive.StreamParamsModel;
import com.ixdevex.share.ShareManager;
import com.ixdevex.uplive.base.BaseActivity2;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.live.controller.LiveShowView;
import com.ixdevex.uplive.location.LocationHelper;
import com.ixdevex.uplive.model.live.PushDialogEvent;
import com.ixdevex.uplive.model.live.RoomInfoModel;
import com.ixdevex.weixin.R;

/**
 * 直播间
 */
public class LiveShowActivity extends BaseActivity2 {

    /**
     * Set once in onCreate; every later callback relies on it being set there.
     */
    private LiveShowView view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Keeps the display awake for the whole broadcast.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the status bar is also painted transparent, so the page draws
            // behind it.
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }

        view = new LiveShowView(this);
        setContentView(view.getPageView().getView());

        LocationHelper.requestLocation(view, 1800000, true, null);

        // The room info must arrive as a Parcelable extra named roominfo. A missing extra leaves
        // model null, and the parse below then throws into the catch.
        RoomInfoModel model = getIntent().getParcelableExtra("roominfo");
        try {
            // liveMsg is a JSON object keyed by live type. The value under
            // LiveConstants.LIVE_TYPE_VIDEO is preferred and key "1" is the fallback, so
            // {"1":"abc"} without the video key yields "abc".
            JSONObject json = JSON.parseObject(model.getLiveMsg());
            String videoInfo;
            if (json.containsKey(LiveConstants.LIVE_TYPE_VIDEO)) {
                videoInfo = json.getString(LiveConstants.LIVE_TYPE_VIDEO);
            } else {
                videoInfo = json.getString("1");
            }
            StreamParamsModel params = getIntent().getParcelableExtra("streamParams");
            // The chosen value is put on the stream parameters as SDK data before startStream
            // receives them.
            params.setSdkData(videoInfo);
            view.anchorView.startStream(params);
        } catch (Exception e) {
            // Any failure in the block, such as an absent extra or unparsable JSON, ends here:
            // message 10000 goes to the view and no stream is started.
            e.printStackTrace();
            view.sendEmptyMessage(10000);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the room and stops the location updates requested in onCreate.
        view.anchorView.destroyRoom();
        LocationHelper.stopLocation(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, not only when the activity returns to the foreground.
        view.anchorView.resumeStream();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart follows only an onStop, so these two calls run when the anchor comes back from
        // another screen, before onResume resumes the stream.
        view.anchorView.anchorComeBack();
        view.checkLiveStatus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause, even one caused by a window covering the screen, marks the anchor as
        // stepped out.
        view.anchorView.anchorStepOut();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // There are three outcomes: finish at once; anchorView consumes the key itself
                // when handleBackPressed returns true; or ask for confirmation, where OK posts
                // message 1002 to the view and cancel does nothing.
                if (view.anchorView.canExitDirectly()) {
                    finish();
                } else if (!view.anchorView.handleBackPressed()) {
                    view.showConfirmDialog(com.ixdevex.uplive.haerbin.R.string.hint, com.ixdevex.uplive.haerbin.R.string.live_exist,
                            com.ixdevex.uplive.haerbin.R.string.cancel, com.ixdevex.uplive.haerbin.R.string.ok, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            view.sendEmptyMessage(1002);
                        }
                    });
                }
                // Back is always reported as handled, so the base class never sees it and the
                // activity closes only through the paths above.
                flag = true;
            }
            break;
            default: {
                flag = super.onKeyDown(keyCode, event);
            }
        }
        return flag;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with null data are ignored. Others go to ShareManager, and any exception it
        // throws is swallowed so a share failure cannot end the live room.
        if (data != null) {
            try {
                ShareManager.onActivityResult(this, requestCode, resultCode, data);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Empty body, so push dialog events show nothing on this screen.
     */
    @Override
    public void showPushDialog(PushDialogEvent event){}
}
