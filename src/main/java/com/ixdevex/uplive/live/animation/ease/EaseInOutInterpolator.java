/*
 * Gives PiecewiseInterpolator one fixed parameter set; each pair sums to 1, so it is symmetric
 * around 0.5.
 */
package com.ixdevex.uplive.live.animation.ease;

import com.ixdevex.uplive.live.animation.PiecewiseInterpolator;

public class EaseInOutInterpolator extends PiecewiseInterpolator {

    public EaseInOutInterpolator() {
        super(0.2f, 0.8f, 0.35f, 0.65f);
    }
}
