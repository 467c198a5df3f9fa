/*
 * Shows the chest card image for three seconds, first wobbling and then resting tilted.
 * createAnimator builds a ValueAnimator whose start and end are the same FrameState, with the
 * component itself as the TypeEvaluator. Only the rotation chosen in interpolateFrame varies from
 * frame to frame.
 */
package com.ixdevex.uplive.live.animation.chest;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class ChestCardAnimation extends AnimatedComponent {

    @Override
    protected Drawable createDrawable() {
        return createChestDrawable();
    }

    ChestCardAnimation(Context context) {

        super(context);
    }

    protected BitmapDrawable createChestDrawable() {
        return (BitmapDrawable) getContext().getResources().getDrawable(R.mipmap.chest_card);
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState frameState = new FrameState(0, 0);
        // Start and end share one FrameState, so no position change comes from the animator's
        // endpoints.
        ValueAnimator animator = ValueAnimator.ofObject(this, frameState, frameState);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    @Override
    public FrameState interpolateFrame(float value, FrameState startFrame, FrameState endFrame) {

        float angle;

        // The card wobbles during the first third of the animation, then rests tilted.
        if (value < 0.33f)
            angle = -6 + (float) (10 * Math.sin(4 * Math.PI * (value / 0.33f)));
        else
            angle = -6;
        return super.interpolateFrame(value, startFrame, endFrame).setRotation(angle);
    }

    @Override
    protected Rect createBounds() {
        int width = dpToPx(150);
        // Width is fixed at 150dp and height keeps the image's aspect ratio, so a 300x400 image
        // gets a height of width*4/3. This needs a non-null drawable with a non-zero intrinsic
        // width.
        int height = (int) ((float) width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        return new Rect(width / -2, height / -2, width / 2, height / 2);
    }
}
