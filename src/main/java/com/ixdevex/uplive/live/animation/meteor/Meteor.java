/*
 * Animates one meteor streak that crosses from just beyond the right edge to x = 0 on a straight
 * downward line. It is drawn rotated -30 degrees and fades out across the left half of the screen.
 */
package com.ixdevex.uplive.live.animation.meteor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

class Meteor extends AnimatedComponent {

    static int[] meteorImages = {R.mipmap.meteor1, R.mipmap.meteor2, R.mipmap.meteor3};
    int frameIndex;
    /**
     * slope is 1/√3, i.e. tan 30°, matching the -30° rotation, so the path drops about 0.577 px
     * per px moved left; the scale field only sets the duration.
     */
    float verticalRatio, scale, slope = 0.57735026f;
    int startDelay;

    Meteor(Context context, int frameIndex, float verticalRatio, float scale, int startDelay) {
        super(context);
        this.frameIndex = frameIndex;
        this.verticalRatio = verticalRatio;
        this.scale = scale;
        this.startDelay = startDelay;
    }

    @Override
    protected Drawable createDrawable() {
        Drawable drawable;
        // Only indices 0..2 are valid; any other index ends the animation immediately and returns
        // null.
        if (frameIndex >= 0 && frameIndex < meteorImages.length) {
            drawable = getContext().getResources().getDrawable(meteorImages[frameIndex]).mutate();
        } else {
            onAnimationEnd(getAnimator());
            drawable = null;
        }
        return drawable;
    }

    @Override
    protected Rect createBounds() {
        // The image is fitted into a box half its intrinsic width and height whose bottom-right
        // corner is the origin, which the matrix then moves to the frame position.
        return new Rect(-getDrawable().getIntrinsicWidth() / 2
                , -getDrawable().getIntrinsicHeight() / 2
                , 0
                , 0);
    }

    @Override
    protected void applyFrame(FrameState frame) {
        // Fade out as the meteor approaches the left edge.
        if (frame.getX() <= displayMetrics.widthPixels / 2) {
            // Alpha is 255 at mid-screen and 0 at x = 0; on a 1080 px screen x = 270 gives 127.
            // The value is written into the frame itself.
            frame.setAlpha((int) (255.0f * 2 * frame.getX() / displayMetrics.widthPixels));
        }
        getDrawable().setAlpha(frame.getAlpha());
        // Pre-concatenation means points are scaled first, then rotated, then translated.
        getMatrix().setTranslate(frame.getX(), frame.getY());
        getMatrix().preRotate(-30);
        getMatrix().preScale(frame.getScale(), frame.getScale());
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Start x adds the drawable's current bounds width to begin off screen; end y is baseY
        // plus slope times width, about 623 px lower on a 1080 px screen. Duration is 5000 ms
        // times scale, so 0.6 gives 3000 ms.
        float baseY = displayMetrics.heightPixels * verticalRatio;
        ValueAnimator animator = ValueAnimator.ofObject(this
                , new FrameState(displayMetrics.widthPixels + getDrawable().getBounds().width(), baseY)
                , new FrameState(0, baseY + slope * displayMetrics.widthPixels));
        animator.setDuration((long) (5000.0f * scale));
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        return animator;
    }
}
