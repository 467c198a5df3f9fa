/*
 * Draws a number, such as a gift combo count, that pops in at a large scale and settles to normal
 * size over 150 ms, then tells an optional listener it has finished. The text lives in a
 * TextDrawable. On each animator update the scale value is turned into a matrix, which draw
 * applies. The class acts as its own update listener, interpolator and lifecycle listener for that
 * one animator.
 */
package com.ixdevex.uplive.live.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.ixdevex.common.Logger;
import com.ixdevex.uplive.haerbin.R;

public class ComboNumberTextView extends ImageView
        implements ValueAnimator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener, Interpolator {

    ValueAnimator animator;

    TextDrawable numberDrawable;

    protected Matrix transform = new Matrix();

    protected OnFinishListener listener;

    /**
     * Scale at the start of the pop: 2.5 when built from code, while the XML constructors read
     * attribute index 0 with a default of 3. It must be set before initAnimator, which copies it
     * into the animator.
     */
    private float startScale = 2.5f;


    public ComboNumberTextView(Context context) {
        super(context);
        initAnimator();

    }

    public ComboNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ComboNumberTextView);
        startScale = array.getFloat(0, 3);
        array.recycle();
        initAnimator();
    }

    public ComboNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ComboNumberTextView);
        startScale = array.getFloat(0, 3);
        array.recycle();
        initAnimator();
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void onFinished();
    }


    private void initAnimator() {
        numberDrawable = new TextDrawable(getContext());
        // The animator runs from startScale down to 1, so later changes to startScale do not
        // affect it.
        animator = ValueAnimator.ofFloat(startScale, 1);
        animator.addUpdateListener(this);
        animator.setDuration(150);
        animator.setInterpolator(this);
        animator.addListener(this);
    }


    public void setText(CharSequence str) {
        numberDrawable.setText(str);
    }

    public void setTextColor(int color) {
        numberDrawable.setTextColor(color);
    }

    public void setTextSize(int size) {
        numberDrawable.setTextSize((float) size);
    }

    public void setNumber(float number, int position) {
        numberDrawable.setNumber(number, position);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The save count is recorded first, so restoreToCount undoes the save and concat even if
        // the drawable leaves saves behind.
        int saveCount = canvas.getSaveCount();

        canvas.save();
        canvas.concat(transform);
        numberDrawable.draw(canvas);
        canvas.restoreToCount(saveCount);

        // Requests another frame every draw, so the view redraws continuously.
        invalidate();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        Logger.debugWithTag("ComboNumberScale", String.valueOf(scale));
        transform.reset();
        // The text is scaled first, then shifted so it is centred horizontally and sits a third of
        // its scaled height lower, then moved to the view centre. For example, a 100-wide drawable
        // at scale 2 in a 300-wide view starts at x 150 - 100 = 50.
        transform.preTranslate(-numberDrawable.getIntrinsicWidth() * scale / 2, numberDrawable.getIntrinsicHeight() * scale / 3);
        transform.preScale(scale, scale);
        transform.postTranslate(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
    }


    @Override
    public float getInterpolation(float input) {
        float result;
        // Up to 0.8 the fraction rises linearly to 1.1; after that it is 2 - input and ends at 1.
        // Inputs 0.4, 0.9 and 1 give 0.55, 1.1 and 1. With a start scale of 2.5 those become
        // scales 1.675, 0.85 and 1, so the number shrinks past normal size before returning to it.
        if (input < 0.8f) {
            result = input * 1.1f / 0.8f;
        } else {
            result = 1.0f + (1 - input) * 1.0f;

        }
        return result;
    }

    public void startAnimation() {
        animator.start();
    }


    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator also calls onAnimationEnd after a cancel, so the listener hears about
        // cancelled runs too.
        if (listener != null) {
            listener.onFinished();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
