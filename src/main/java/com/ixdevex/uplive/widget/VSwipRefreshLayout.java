/*
 * A SwipeRefreshLayout that stops intercepting touches once a drag moves far enough sideways. This
 * lets horizontally scrolling children receive the gesture instead of the refresh pull.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VSwipRefreshLayout extends SwipeRefreshLayout {
    private int mTouchSlop;
    /**
     * X position at the last ACTION_DOWN. It is not updated on moves, so distance is measured from
     * the start of the gesture.
     */
    private float mPrevX;

    public VSwipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop, scaled for screen density, is the distance a touch must move before it
        // counts as a drag.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = ev.getX();
                // Example: with a scaled slop of 24 px, sideways travel must exceed 84 px from the
                // down point before the parent stops intercepting; smaller moves go on to the
                // superclass.
                float xDiff = Math.abs(eventX - mPrevX);

                // Let horizontal drags pass through to child views
                if (xDiff > mTouchSlop + 60) {
                    return false;
                }
        }

        // ACTION_MOVE has no break, so a move within the threshold falls out of the switch and
        // gets the default intercept logic.
        return super.onInterceptTouchEvent(ev);
    }
}
