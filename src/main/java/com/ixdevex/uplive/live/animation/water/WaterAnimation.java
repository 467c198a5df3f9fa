/*
 * Provides BaseFrameDrawable with a three-frame water drawable, created from three mipmap frames
 * and the value 100.
 */
package com.ixdevex.uplive.live.animation.water;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

class WaterAnimation extends BaseFrameDrawable {

    @Override
    protected Drawable createDrawable() {
        return createWaterDrawable();
    }

    WaterAnimation(Context context) {
        super(context);
    }

    protected FrameAnimationDrawable createWaterDrawable() {
        return new FrameAnimationDrawable(getContext(), 100, new int[]{R.mipmap.shui1, R.mipmap.shui2, R.mipmap.shui3});
    }

}
