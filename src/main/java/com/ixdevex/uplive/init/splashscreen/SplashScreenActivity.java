/*
 * Activity hosting the ad splash screen. It draws behind translucent status and navigation bars
 * and uses a SplashScreenFragment as its page. showPushDialog and onBackPressed have empty bodies,
 * so neither a push dialog nor a back press does anything here.
 */
package com.ixdevex.uplive.init.splashscreen;

import android.os.Bundle;
import android.view.WindowManager;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.model.live.PushDialogEvent;

public class SplashScreenActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags let the layout extend under the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    @Override
    protected PageContext createPageContext() {
        SplashScreenFragment fragment = new SplashScreenFragment();
        return fragment;
    }

    @Override
    public void showPushDialog(PushDialogEvent event) {

    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回按钮
    }
}
