/*
 * Mode 2003 effect for PkAnimator: a looping six-frame sequence shown through BaseFrameDrawable's
 * sizing and rocking rotation.
 */
package com.ixdevex.uplive.live.animation.water;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

public class JinFrameDrawable extends BaseFrameDrawable {
    @Override
    protected Drawable createDrawable() {
        return (Drawable) createWidget();
    }

    JinFrameDrawable(Context context) {
        super(context);
    }

    protected FrameAnimationDrawable createWidget() {
        // Uses the constructor form that takes a second id array besides the six-frame sequence.
        // That second array repeats jin5 and also lists jin1 and jin6.
        return new FrameAnimationDrawable(getContext(), 100, new int[]{
                R.mipmap.jin1,
                R.mipmap.jin2,
                R.mipmap.jin3,
                R.mipmap.jin4,
                R.mipmap.jin5,
                R.mipmap.jin6,
        }, new int[]{
                R.mipmap.jin5,
                R.mipmap.jin1,
                R.mipmap.jin5,
                R.mipmap.jin6
        });
    }
}
