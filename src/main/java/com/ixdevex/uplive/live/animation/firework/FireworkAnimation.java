/*
 * Draws one firework burst: a bitmap held at a fixed screen point that grows from scale 1 to 5
 * over two seconds while its alpha changes. typeIndex picks the image, taken from the
 * low-resolution set when AppConfig.memoryClass is at or below AppConfig.lowLevelLimit, and
 * colorIndex picks the position. createAnimator passes this object to ValueAnimator.ofObject as
 * its TypeEvaluator, so each animation frame runs through evaluate into interpolateFrame.
 */
package com.ixdevex.uplive.live.animation.firework;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.animation.FrameState;
import com.ixdevex.uplive.live.animation.drawable.AnimatedComponent;

public class FireworkAnimation extends AnimatedComponent {

    /**
     * Both image arrays are indexed by the same typeIndex, so they must keep the same length and
     * order.
     */
    static int[] fireworkImages = {R.mipmap.firework1, R.mipmap.firework2
            , R.mipmap.firework3, R.mipmap.firework4};

    static int[] fireworkImagesLow = {R.mipmap.firework1_low, R.mipmap.firework2_low
            , R.mipmap.firework3_low, R.mipmap.firework4_low};

    /**
     * Screen-fraction positions indexed by colorIndex; a colorIndex outside 0..3 throws when the
     * animator is built.
     */
    static float[] xFactors = {0.2f, 0.3f, 0.5f, 0.7f};
    static float[] yFactors = {0.2f, 0.3f, 0.4f, 0.2f};

    int colorIndex, typeIndex, startDelay;

    @Override
    protected Drawable createDrawable() {
        return createBitmapDrawable();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolateFrame(fraction, (FrameState) startValue, (FrameState) endValue);
    }

    public FireworkAnimation(Context context, int typeIndex, int colorIndex, int startDelay) {
        super(context);
        this.typeIndex = typeIndex;
        this.colorIndex = colorIndex;
        this.startDelay = startDelay;
    }

    protected BitmapDrawable createBitmapDrawable() {
        BitmapDrawable drawable;
        if (typeIndex >= 0 && typeIndex < fireworkImages.length) {
            if(AppConfig.memoryClass <= AppConfig.lowLevelLimit){
                // mutate() gives this drawable its own state, so changing its alpha leaves other
                // drawables loaded from the same resource alone.
                drawable = (BitmapDrawable)getContext().getResources().getDrawable(fireworkImagesLow[typeIndex]).mutate();

            }else{
                drawable = (BitmapDrawable)getContext().getResources().getDrawable(fireworkImages[typeIndex]).mutate();
            }
        } else {
            // An out-of-range type ends the animation at once and yields no drawable.
            onAnimationEnd(getAnimator());
            drawable = null;
        }
        return drawable;
    }

    @Override
    protected Rect createBounds() {
        // Width is 15% of the screen and height keeps the image's aspect ratio, e.g. 1080 px wide
        // with a 200x100 image gives 162x81, centred on the origin.
        int width = (int) (displayMetrics.widthPixels * 0.15f);
        int height = (int) ((float) width * ((BitmapDrawable) getDrawable()).getIntrinsicHeight() / ((BitmapDrawable) getDrawable()).getIntrinsicWidth());
        return new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    /**
     * Position, scale and rotation are linear in fraction. With start alpha 0 and end 255, alpha
     * is 255 at fraction 0, 180 at 0.5 (cos π/4 ≈ 0.707) and 0 at 1, so the burst fades while it
     * grows.
     */
    @Override
    public FrameState interpolateFrame(float fraction, FrameState startFrame, FrameState endFrame) {
        float x = startFrame.getX() + (endFrame.getX() - startFrame.getX()) * fraction;
        float y = startFrame.getY() + (endFrame.getY() - startFrame.getY()) * fraction;
        // Alpha follows a quarter cosine curve instead of a straight line.
        int alpha = startFrame.getAlpha() + (int) ((endFrame.getAlpha() - startFrame.getAlpha()) * Math.cos(fraction * Math.PI * 0.5));
        float scale = startFrame.getScale() + (endFrame.getScale() - startFrame.getScale()) * fraction;
        float rotation = startFrame.getRotation() + (endFrame.getRotation() - startFrame.getRotation()) * fraction;
        FrameState frame = new FrameState(x, y).setScale(scale).setAlpha(alpha);
        frame.setRotation(rotation);
        return frame;
    }

    @Override
    protected ValueAnimator createAnimator() {
        // Start and end share one position, so only scale and alpha change; colorIndex 2 on a
        // 1080x1920 screen puts the burst at (540, 768).
        ValueAnimator animator = ValueAnimator.ofObject(this
                , new FrameState(xFactors[colorIndex] * (float) displayMetrics.widthPixels, yFactors[colorIndex] * displayMetrics.heightPixels).setScale(1).setAlpha(0)
                , new FrameState(xFactors[colorIndex] * (float) displayMetrics.widthPixels, yFactors[colorIndex] * displayMetrics.heightPixels).setScale(5).setAlpha(255));
        animator.setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        return animator;
    }
}
