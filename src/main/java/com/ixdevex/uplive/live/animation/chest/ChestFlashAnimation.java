/*
 * Plays a looping six-frame flash sprite anchored at the horizontal centre, 40% of the way down
 * the screen, for three seconds. createAnimator uses a single FrameState for both start and end,
 * so the sprite stays in place. onAnimationStart switches the frame drawable to repeat and starts
 * it. The next field holds the component that the group adds once this one finishes.
 */
package com.ixdevex.uplive.live.animation.chest;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;
import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

class ChestFlashAnimation extends AnimatedComponent {

    @Override
    protected Drawable createDrawable() {
        return createFlashWidget();
    }

    ChestFlashAnimation(Context context) {
        super(context);
    }

    /**
     * The card that its group shows once this flash ends.
     */
    DrawableComponent next;

    ChestFlashAnimation setNext(DrawableComponent next) {
        this.next = next;
        return this;
    }

    @Override
    protected ValueAnimator createAnimator() {
        // On a 1080x1920 screen the anchor is (540, 768).
        FrameState frameState = new FrameState(displayMetrics.widthPixels * 0.5f, displayMetrics.heightPixels * 0.40f);
        ValueAnimator animator = ValueAnimator.ofObject(this, frameState, frameState);
        animator.setDuration(3000);
        return animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {

        // The superclass start handling runs before the frame playback begins.
        super.onAnimationStart(animator);
        ((FrameAnimationDrawable) getDrawable()).setRepeat(true);
        ((FrameAnimationDrawable) getDrawable()).start();
    }

    protected FrameAnimationDrawable createFlashWidget() {
        return new FrameAnimationDrawable(
                getContext(),
                100,
                new int[]{R.mipmap.chest_flash_1, R.mipmap.chest_flash_2, R.mipmap.chest_flash_3,
                        R.mipmap.chest_flash_4, R.mipmap.chest_flash_5, R.mipmap.chest_flash_6});
    }

    @Override
    protected Rect createBounds() {
        // Spans the full screen width, scales height to the image's aspect ratio and centres the
        // rect on the origin.
        int width = displayMetrics.widthPixels;
        int height = (int) ((float) width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        return new Rect(width / -2, height / -2, width / 2, height / 2);
    }
}
