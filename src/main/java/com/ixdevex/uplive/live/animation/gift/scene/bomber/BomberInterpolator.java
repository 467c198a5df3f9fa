/*
 * Easing curve shared by the bomber and its avatar so both move in step.
 */
package com.ixdevex.uplive.live.animation.gift.scene.bomber;

import com.ixdevex.uplive.live.animation.PiecewiseInterpolator;

class BomberInterpolator extends PiecewiseInterpolator {

    BomberInterpolator() {
        super(0.2f, 0.8f, 0.3f, 0.4f);
    }
}
