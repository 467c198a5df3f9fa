/*
 * Drives splash timing and animations through a BaseController. sendStartMessages posts messages
 * 100, 101 and 102 from a background thread. The two start methods attach animations to an
 * ImageView, and these animations repeat without end.
 */
package com.ixdevex.uplive.init.splash;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.util.AppUtils;

public class SplashAnimator {
    private BaseController presenter;

    public SplashAnimator(BaseController presenter, View view) {
        this.presenter = presenter;
    }

    public void sendStartMessages() {
        // The three sends run on a separate thread, in the order 100, 101, 102.
        new Thread() {
            @Override
            public void run() {
                presenter.sendEmptyMessage(100);
                presenter.sendEmptyMessage(101);
                presenter.sendEmptyMessage(102);
            }
        }.start();
    }

    public void release() {

    }

    public void startTranslateAnimation(ImageView iv, int duration) {
        // Moves the image from its current translation one screen width to the left and one fifth
        // of the screen height down. Example: on a 1080x1920 screen with zero translation, the end
        // point is (-1080, 384).
        TranslateAnimation animation = new TranslateAnimation(iv.getTranslationX(), iv.getTranslationX() - AppUtils.getScreenWidth2(presenter.getActivity()), iv.getTranslationY(), iv.getTranslationY() + AppUtils.getScreenHeight2(presenter.getActivity()) / 5);
        animation.setDuration(duration);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        iv.setAnimation(animation);
    }

    public void startAlphaAnimation(ImageView iv) {
        // Fades from fully transparent to opaque over 1.3 seconds, then restarts from transparent
        // on each cycle.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(1300);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        iv.setAnimation(animation);
    }
}
