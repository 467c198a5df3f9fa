/*
 * Sends the camel image across the screen from just past the left edge to just past the right,
 * descending from 10% to 60% of screen height while scaling from 1 to 1.8 over six seconds with
 * the camel easing curve.
 */
package com.ixdevex.uplive.live.animation.gift.scene.camel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class CamelAnimation extends AnimatedComponent {

    @Override
    protected Drawable createDrawable() {
        return createBitmap();
    }

    CamelAnimation(Context context) {
        super(context);
    }

    protected BitmapDrawable createBitmap() {
        return (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.camel);
    }

    @Override
    protected Rect createBounds() {
        int w = (int) (displayMetrics.widthPixels * 0.5f);
        int h = (int) ((float) w * ((BitmapDrawable) getDrawable()).getIntrinsicHeight() / ((BitmapDrawable) getDrawable()).getIntrinsicWidth());
        // Centered on the origin so the frame position is the image center and scaling grows it
        // evenly around it.
        return new Rect(-w / 2, -h / 2, w / 2, h / 2);
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Start x is minus half the image width and end x adds half the scaled width: on a 1080 px
        // screen, -270 and 1080 + 486 = 1566.
        ValueAnimator animator = ValueAnimator.ofObject(this,
                new FrameState(-displayMetrics.widthPixels * 0.5f / 2, displayMetrics.heightPixels * 0.1f).setScale(1f),
                new FrameState(displayMetrics.widthPixels + displayMetrics.widthPixels * 0.5f * 1.8f / 2, displayMetrics.heightPixels * 0.6f).setScale(1.8f));
        animator.setDuration(6000);
        animator.setInterpolator(new CamelInterpolator());
        return animator;
    }
}
