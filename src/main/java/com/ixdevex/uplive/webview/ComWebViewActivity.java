/*
 * Activity that shows the shared web page through a WebViewFragment. When the user leaves, it
 * relaunches the splash screen if KeyboardVisibility.isAppRunning reports that the app is not
 * running.
 */
package com.ixdevex.uplive.webview;

import android.content.Context;
import android.content.Intent;

import com.ixdevex.base.PageContext;
import com.ixdevex.uplive.base.BaseActivity;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.live.widget.keybroadlayout.KeyboardVisibility;

/**
 * 公用webview，传入url和title,标题可选，title用于title为空或空字符串时显示
 */
public class ComWebViewActivity extends BaseActivity {
    @Override
    protected PageContext createPageContext() {
        return WebViewFragment.newInstance();
    }

    /**
     * NEW_TASK is needed because the given context may not be an activity; CLEAR_TOP drops
     * activities above an existing splash instance.
     */
    public static void restartToSplash(Context context) {
        if (!KeyboardVisibility.isAppRunning(context)) {
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // The back press is handled first, and the splash check runs afterwards.
        super.onBackPressed();
        restartToSplash(this);
    }
}
