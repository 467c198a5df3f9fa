/*
 * Draws a second sea layer from the same image choice and bounds as the main sea layer. It sits
 * slightly higher, at 1.05 rather than 1.1 screen heights, uses a fixed alpha of 200, and drifts
 * to the right while the main layer drifts left. The opposite motion of the two layers makes the
 * water look as if it is moving.
 */
package com.ixdevex.uplive.live.animation.sea;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class SeaSecondAnimation extends AnimatedComponent {

    SeaSecondAnimation(Context context) {
        super(context);
    }

    @Override
    protected Drawable createDrawable() {
        // Low-memory devices get the lighter sea image, the same choice the main sea layer makes.
        if (AppConfig.memoryClass <= AppConfig.lowLevelLimit) {
            return getContext().getResources().getDrawable(R.mipmap.sea_low);
        } else {
            return getContext().getResources().getDrawable(R.mipmap.sea);
        }
    }

    @Override
    protected Rect createBounds() {
        int w = (int) (displayMetrics.widthPixels * 4f);
        // The height follows the image's aspect ratio, the same way as in the main sea layer, so
        // both layers are equally tall.
        int h = (int) ((float) w * (float) getDrawable().getIntrinsicHeight() / (float) getDrawable().getIntrinsicWidth());
        // The bottom edge sits at the anchor point, so the layer rises upward from it.
        return new Rect(-w / 2, -h, w / 2, 0);
    }

    @Override
    protected ValueAnimator createAnimator() {

        // Alpha 200 is set at both ends, so the layer's transparency stays constant.
        FrameState from = new FrameState(displayMetrics.widthPixels * 0.6f, displayMetrics.heightPixels * 1.05f).setScale(0.6f).setAlpha(200);
        // x moves from 648 to 1069.2 on a 1080 px screen.
        FrameState to = new FrameState(displayMetrics.widthPixels * 0.99f, displayMetrics.heightPixels * 1.05f).setScale(0.6f).setAlpha(200);

        ValueAnimator animator = ValueAnimator.ofObject(this, from, to);
        animator.setDuration(6000);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }
}
