/*
 * Rotates its first child by 0, 90, 180 or 270 degrees inside its own bounds. For 90 and 270,
 * measure swaps the specs so the child is measured in its unrotated shape, and this layout reports
 * the swapped size. Layout gives the child those unrotated bounds. The child then turns by the
 * negative angle about its top-left pivot, and a translation moves it back into the box.
 */
package com.ixdevex.pplive.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** A Layout which can rotate its only child. */
public class RotateLayout extends ViewGroup implements Rotatable {
    @SuppressWarnings("unused")
    private static final String TAG = "RotateLayout";

    protected View child; // The only child.
    private int rotation; // The current rotation.

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(android.R.color.transparent);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Assumes at least one child; any further children are never measured or laid out.
        child = getChildAt(0);
        // The child is added during inflation, after the constructor, so the
        // pivot is set here.
        child.setPivotX(0);
        child.setPivotY(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        switch (rotation) {
            case 0:
            case 180:
                child.layout(0, 0, width, height);
                break;
            case 90:
            case 270:
                // Width and height are swapped so the child keeps the unrotated size it was
                // measured with.
                child.layout(0, 0, height, width);
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // An angle that is not a multiple of 90 matches no case, so this layout measures 0 by 0.
        int width = 0, height = 0;
        switch (rotation) {
            case 0:
            case 180:
                measureChild(child, widthSpec, heightSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
                break;
            case 90:
            case 270:
                measureChild(child, heightSpec, widthSpec);
                width = child.getMeasuredHeight();
                height = child.getMeasuredWidth();
                break;
        }
        setMeasuredDimension(width, height);
        switch (rotation) {
            case 0:
                child.setTranslationX(0);
                child.setTranslationY(0);
                break;
            case 90:
                child.setTranslationX(0);
                // Example: a child measured 200x100 at 90 degrees makes this layout 100x200;
                // turning by -90 about the top-left puts the child at y -200 to 0, and a
                // translation of 200 moves it to 0 to 200.
                child.setTranslationY(height);
                break;
            case 180:
                child.setTranslationX(width);
                child.setTranslationY(height);
                break;
            case 270:
                child.setTranslationX(width);
                child.setTranslationY(0);
                break;
        }
        child.setRotation(-rotation);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public void setDisplayRotation(int rotation, boolean animation) {
        // Example: 450 becomes 90. The remainder keeps its sign, so -90 stays -90 and matches no
        // case.
        rotation = rotation % 360;
        if (this.rotation != rotation) {
            this.rotation = rotation;
            requestLayout();
        }
    }
}
