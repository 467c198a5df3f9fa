/*
 * Paces both ferrari components identically, so the car and the avatar stay in step.
 */
package com.ixdevex.uplive.live.animation.ferrari;

import com.ixdevex.uplive.live.animation.PiecewiseInterpolator;

public class FerrariInterpolator extends PiecewiseInterpolator {

    FerrariInterpolator() {
        super(0.2f, 0.8f, 0.35f, 0.45f);
    }
}
