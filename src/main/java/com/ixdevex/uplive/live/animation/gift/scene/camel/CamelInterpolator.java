/*
 * Easing curve shared by the camel and its avatar so both move in step.
 */
package com.ixdevex.uplive.live.animation.gift.scene.camel;

import com.ixdevex.uplive.live.animation.PiecewiseInterpolator;

class CamelInterpolator extends PiecewiseInterpolator {

    CamelInterpolator() {
        super(0.2f, 0.8f, 0.35f, 0.45f);
    }
}
