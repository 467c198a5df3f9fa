/*
 * Maps animation progress through three straight segments, from (0,0) to (x1,y1), on to (x2,y2)
 * and then to (1,1), so one stretch of the run can go faster or slower than the rest.
 */
package com.ixdevex.uplive.live.animation;

import android.view.animation.Interpolator;

/**
 * 分段插值器
 */

public class PiecewiseInterpolator implements Interpolator {
    float x1;
    float x2;
    float y1;
    float y2;

    public PiecewiseInterpolator(float x1, float x2, float y1, float y2) {
        // All four values must lie in [0, 1], or construction throws.
        if (x1 > 1 || x1 < 0 || x2 > 1 || x2 < 0 || y1 > 1 || y1 < 0 || y2 > 1 || y2 < 0) {
            throw new RuntimeException("param error");
        }
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
        // Example: with x1=0.2 and y1=0.5, an input of 0.1 falls in the first segment and gives
        // 0.1*0.5/0.2 = 0.25.
        return (input < x1) ? input * y1 / x1 : ((input > x2) ?
                1 - (1 - input) * (1 - y2) / (1 - x2) :
                y1 + (input - x1) * (y2 - y1) / (x2 - x1));
    }
}
