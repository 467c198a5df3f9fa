/*
 * Gives the car and its avatar sprite one shared PiecewiseInterpolator with fixed settings.
 */
package com.ixdevex.uplive.live.animation.car;

import com.ixdevex.uplive.live.animation.PiecewiseInterpolator;

public class CarInterpolator extends PiecewiseInterpolator {

    public CarInterpolator() {
        super(0.2f, 0.8f, 0.35f, 0.45f);
    }
}
