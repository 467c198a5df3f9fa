/*
 * Gives both sheep animations one shared PiecewiseInterpolator with fixed settings.
 */
package com.ixdevex.uplive.live.animation.sheep;

import com.ixdevex.uplive.live.animation.PiecewiseInterpolator;

class SheepInterpolator extends PiecewiseInterpolator {

    SheepInterpolator() {
        super(0.7f, 0.7f, 0.4f, 0.4f);
    }
}
