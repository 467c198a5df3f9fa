/*
 * Runs a countdown of 3, 2, 1 as a single animated number. The number starts at twice its size and
 * bounces down to normal size over one second, and this repeats twice. Each repeat lowers the
 * displayed value by one, and when the third run ends the group reports completion to its
 * listeners.
 */
package com.ixdevex.uplive.live.countdown;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.BounceInterpolator;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.widget.TextDrawable;

public class CountdownController extends AnimationGroup {
    public CountdownController(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        addChild(new CountdownNumber(getContext()));
    }

    private class CountdownNumber extends AnimatedComponent {
        /**
         * Shown first as 3 and decremented on each of the two repeats, so the values shown are 3,
         * 2 and 1.
         */
        private int remaining = 3;

        public CountdownNumber(Context context) {
            super(context);
        }

        @Override
        protected ValueAnimator createAnimator() {
            // Reading the drawable's bounds is valid here because prepare set them before the
            // animator was created. This component is passed as the evaluator, so frames are
            // blended by interpolateFrame.
            ValueAnimator animator = ValueAnimator.ofObject(this,
                    new FrameState(displayMetrics.widthPixels * 0.5f - getDrawable().getBounds().width() * 0.5f,
                            displayMetrics.heightPixels * 0.5f - getDrawable().getBounds().height() * 0.5f).setScale(2),
                    new FrameState(displayMetrics.widthPixels * 0.5f - getDrawable().getBounds().width() * 0.5f,
                            displayMetrics.heightPixels * 0.5f - getDrawable().getBounds().height() * 0.5f));
            animator.setDuration(1000);
            // Two repeats mean three one-second runs, and the end callback fires only after the
            // last one.
            animator.setRepeatCount(2);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new BounceInterpolator());
            return animator;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            ((TextDrawable) getDrawable()).setText(String.valueOf(--remaining));
        }

        @Override
        protected Drawable createDrawable() {
            return createNumberDrawable();
        }

        protected TextDrawable createNumberDrawable() {
            TextDrawable textDrawable = new TextDrawable(getContext());
            textDrawable.setText(String.valueOf(remaining));
            textDrawable.setTextSize(26);
            textDrawable.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            return textDrawable;
        }

        @Override
        protected Rect createBounds() {
            // Bounds are centred on the origin, so the matrix scale and rotation act around the
            // number's middle.
            return new Rect(-getDrawable().getIntrinsicWidth() / 2,
                    -getDrawable().getIntrinsicHeight() / 2,
                    getDrawable().getIntrinsicWidth() / 2,
                    getDrawable().getIntrinsicHeight() / 2);
        }
    }
}
