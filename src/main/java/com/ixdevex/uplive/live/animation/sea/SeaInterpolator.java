/*
 * Gives the ship and its avatar sprite one shared PiecewiseInterpolator with fixed settings.
 */
package com.ixdevex.uplive.live.animation.sea;

import com.ixdevex.uplive.live.animation.PiecewiseInterpolator;

public class SeaInterpolator extends PiecewiseInterpolator {

    public SeaInterpolator() {
        super(0.2f, 0.8f, 0.4f, 0.6f);
    }

}
