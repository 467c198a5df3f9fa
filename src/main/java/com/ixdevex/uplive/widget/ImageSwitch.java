/*
 * Turns an ImageView into a two-state toggle that swaps its background between two drawables from
 * XML attributes. State starts as normal. A tap flips it and redraws, while setNormal sets it
 * without notifying. The background is chosen from the state on each draw.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ixdevex.uplive.haerbin.R;

public class ImageSwitch extends ImageView implements View.OnClickListener {

    private boolean isNormal = true;

    /**
     * Despite the name, these hold drawables, not resource ids; either is null if its attribute is
     * absent.
     */
    private Drawable normalResId;
    private Drawable clickedResId;

    private onSwitchListener onSwitchListener;

    /**
     * This constructor skips getAttrs, so the view has no drawables and no click listener, and
     * taps do not toggle it.
     */
    public ImageSwitch(Context context) {
        super(context);
    }

    public ImageSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
    }

    public ImageSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
    }

    public ImageSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttrs(context, attrs);
    }

    private void getAttrs(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ImageViewSwitch);
        // Indices 0 and 1 follow the attribute order in the ImageViewSwitch styleable: first the
        // normal drawable, then the clicked one.
        normalResId = typedArray.getDrawable(0);
        clickedResId = typedArray.getDrawable(1);
        typedArray.recycle();

        // The view registers itself as its own click listener; an outside setOnClickListener call
        // would replace it and stop the toggling.
        setOnClickListener(this);
    }

    public void setOnSwitchListener(onSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is reapplied on every draw, so a state change shows only after invalidate
        // triggers a redraw.
        updateRes();
    }

    private void updateRes() {
        if (isNormal) {
            setBackgroundDrawable(normalResId);
        } else {
            setBackgroundDrawable(clickedResId);
        }
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        // The state is flipped before the listener is called, so the listener receives the new
        // state: tapping a normal view passes false.
        isNormal = !isNormal;
        invalidate();

        if (onSwitchListener != null) {
            onSwitchListener.onSwitchListener(isNormal);
        }
    }

    public interface onSwitchListener {
        void onSwitchListener(boolean isNormal);
    }
}
