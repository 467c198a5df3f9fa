/*
 * Sails the ship from off the left edge to the right edge, moving down and growing from 0.8 to 1.4
 * times its size. A lighter image is used on low-memory devices. The ship is half a screen wide,
 * with its top-left corner at the anchor point, and it follows a non-linear timing curve.
 */
package com.ixdevex.uplive.live.animation.sea;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class ShipAnimation extends AnimatedComponent {

    ShipAnimation(Context context) {
        super(context);
    }

    @Override
    protected Drawable createDrawable() {
        if (AppConfig.memoryClass <= AppConfig.lowLevelLimit) {
            return getContext().getResources().getDrawable(R.mipmap.ship_low);
        } else {
            return getContext().getResources().getDrawable(R.mipmap.ship);
        }
    }

    @Override
    protected Rect createBounds() {
        int w = (int) (displayMetrics.widthPixels * 0.5);
        int h = (int) ((float) w * (float) getDrawable().getIntrinsicHeight() / (float) getDrawable().getIntrinsicWidth());
        // On a 1080 px screen with a 2:1 image this is (0, 0, 540, 270), so the anchor point is
        // the ship's top-left corner.
        return new Rect(0, 0, w, h);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Starting at x = -540 puts the whole unscaled 540 px ship left of the screen, at 0.35 of
        // the screen height.
        FrameState from = new FrameState(-displayMetrics.widthPixels * 0.5f, displayMetrics.heightPixels * 0.35f).setScale(0.8f);
        // Ending at x = 1080 places the left edge on the right edge of the screen.
        FrameState to = new FrameState(displayMetrics.widthPixels, displayMetrics.heightPixels * 0.5f).setScale(1.4f);

        ValueAnimator animator = ValueAnimator.ofObject(this, from, to);
        animator.setDuration(6000);
        animator.setInterpolator(new SeaInterpolator());
        return animator;
    }
}
