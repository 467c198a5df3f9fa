/*
 * Listens to the device orientation sensor and sorts its angle into four direction codes, 0 to 3,
 * and passes each raw angle to an optional listener. enable and disable start and stop the
 * underlying OrientationEventListener at most once each. In passive mode, getDirection always
 * reports 1. The constructor reads Core.getContext, so Core must be initialized first.
 */
package com.lemon.faceu.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import com.lemon.faceu.core.Core;

public class OrientationDetector {

    public interface DirectionListener {
        void onDirectionChanged(int degree);
    }

    static final String TAG = "DirectionDetector";

    boolean passive = false;
    DirectionListener listener;

    OrientationEventHandler orientationHandler;
    boolean enabled;

    int direction;

    public OrientationDetector(boolean passive) {
        this.passive = passive;
        enabled = false;
        direction = 1;
        orientationHandler = new OrientationEventHandler(Core.getContext());
    }

    public void enable() {
        if (!enabled) {
            enabled = true;
            // Resets to the default code 1 so stale values from before the last disable are not
            // reported.
            direction = 1;
            orientationHandler.enable();
        }
    }

    public void disable() {
        if (enabled) {
            enabled = false;
            orientationHandler.disable();
        }
    }

    public void setListener(DirectionListener listener) {
        this.listener = listener;
    }

    public int getDirection() {
        if (passive) {
            // Passive mode overwrites the field as well, so a later non-passive read is not
            // possible anyway, since passive is only set in the constructor.
            direction = 1;
        }
        return direction;
    }

    class OrientationEventHandler extends OrientationEventListener {

        public OrientationEventHandler(Context ctx) {
            super(ctx);
        }

        /**
         * Boundary angles go to the first branch that matches: 45 gives 1, 135 gives 2, 225 gives
         * 3, and 226 to 314 give 0. ORIENTATION_UNKNOWN (-1), sent when the device lies flat, also
         * falls through to 0.
         */
        @Override
        public void onOrientationChanged(int degree) {
            // quantize the sensor angle into four directions
            if ((0 <= degree && degree <= 45) || (315 <= degree && degree < 360)) {
                direction = 1;
            } else if (45 <= degree && degree <= 135) {
                direction = 2;
            } else if (135 <= degree && degree <= 225) {
                direction = 3;
            } else {
                direction = 0;
            }

            if (null != listener) {
                // The listener receives the raw degree, not the quantized direction.
                listener.onDirectionChanged(degree);
            }
        }
    }
}
