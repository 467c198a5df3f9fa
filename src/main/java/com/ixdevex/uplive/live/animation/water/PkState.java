/*
 * The phases of the PK overlay that PkAnimator's container listener steps through.
 */
package com.ixdevex.uplive.live.animation.water;

enum PkState {
    ENTER,
    NORMAL,
    LEAVE,
    TIMEOUT
}
