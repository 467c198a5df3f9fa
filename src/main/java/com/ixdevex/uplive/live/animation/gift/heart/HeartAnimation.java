/*
 * Draws one heart that rises from near a bottom corner with a random sideways drift, growing and
 * fading over ten seconds. The animator uses this component as its evaluator, and interpolateFrame
 * builds each frame from the start and end states. The bounds and both offsets are static, so the
 * first heart fixes them for all later ones.
 */
package com.ixdevex.uplive.live.animation.gift.heart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

import java.util.Random;

class HeartAnimation extends AnimatedComponent {

    private boolean isLeft;

    /**
     * Sized once from the first heart drawable that needs it and shared by every heart, centered
     * on the origin.
     */
    private static Rect BOUNDS;

    private int heartType;

    private static int startOffsetX;

    private static int bottomMargin;

    private static int[] HEART_DRAWABLES = new int[]{
            R.mipmap.heart1,
            R.mipmap.heart2,
            R.mipmap.heart3,
            R.mipmap.heart4
    };

    HeartAnimation(Context context, int heartType, boolean isLeft) {
        super(context);
        this.heartType = heartType;
        // Zero means not yet computed; startOffsetX takes the side of the first heart built, and
        // later hearts reuse that value whichever side they start on.
        if (bottomMargin == 0) {
            bottomMargin = dpToPx(70);
        }
        if (startOffsetX == 0) {
            startOffsetX = dpToPx(isLeft ? 70 : 91.5f);
        }
        this.isLeft = isLeft;
    }

    @Override
    protected Drawable createDrawable() {
        // An out-of-range type ends the animation at once and yields no drawable.
        if (heartType < 0 || heartType >= HEART_DRAWABLES.length) {
            onAnimationEnd(getAnimator());
            return null;
        }
        return getContext().getResources().getDrawable(HEART_DRAWABLES[heartType]).mutate();
    }

    @Override
    protected Rect createBounds() {
        if (BOUNDS == null) {
            BOUNDS = new Rect(
                    -getDrawable().getIntrinsicWidth() / 2,
                    -getDrawable().getIntrinsicHeight() / 2,
                    getDrawable().getIntrinsicWidth() / 2,
                    getDrawable().getIntrinsicHeight() / 2);
        }
        return BOUNDS;
    }

    @Override
    public FrameState interpolateFrame(float t, FrameState startValue, FrameState endValue) {
        float x = startValue.getX() + (endValue.getX() - startValue.getX()) * t;
        float y = startValue.getY() + (endValue.getY() - startValue.getY()) * t;
        int alpha = startValue.getAlpha() + (int) ((endValue.getAlpha() - startValue.getAlpha()) * t);
        float scale = endValue.getScale();
        // Scale reaches its end value within the first tenth of t and then holds: from 0.05 to
        // 0.4, t = 0.05 gives 0.05 + 0.5 * 0.35 = 0.225.
        if (t < 0.1f) {
            scale = startValue.getScale() + t / 0.1f * (endValue.getScale() - startValue.getScale());
        }
        float rotation = startValue.getRotation() + (endValue.getRotation() - startValue.getRotation()) * t;
        FrameState frame = new FrameState(x, y).setScale(scale).setAlpha(alpha);
        frame.setRotation(rotation);
        return frame;
    }

    @Override
    protected ValueAnimator createAnimator() {
        FrameState startFrameState = new FrameState(isLeft? startOffsetX: displayMetrics.widthPixels - startOffsetX, displayMetrics.heightPixels - bottomMargin).setScale(0.05f).setAlpha(200);
        // Sideways drift is random within plus or minus 15% of width: on a 1080 px screen
        // nextInt(324) minus 162 gives -162 to 161 px, and the heart rises half the screen height.
        FrameState endFrameState = new FrameState(
                startFrameState.getX() + new Random().nextInt((int) (displayMetrics.widthPixels * 0.3f)) - displayMetrics.widthPixels * 0.15f,
                startFrameState.getY() - displayMetrics.heightPixels * 0.5f)
                .setScale(0.4f)
                .setAlpha(0);
        ValueAnimator animator = ValueAnimator.ofObject(this, startFrameState, endFrameState);
        animator.setDuration(10000);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }
}
