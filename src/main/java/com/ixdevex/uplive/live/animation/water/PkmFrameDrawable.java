/*
 * Mode 2001 effect for PkAnimator. It loops four frames with pkm2 repeated, so the image plays 1,
 * 2, 3, 2 and back again.
 */
package com.ixdevex.uplive.live.animation.water;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.widget.FrameAnimationDrawable;

class PkmFrameDrawable extends BaseFrameDrawable {
    @Override
    protected Drawable createDrawable() {
        return (Drawable) createWidget();
    }

    PkmFrameDrawable(Context context) {
        super(context);
    }

    protected FrameAnimationDrawable createWidget() {
        return new FrameAnimationDrawable(getContext(),100,  new int[]{R.mipmap.pkm1,R.mipmap.pkm2,R.mipmap.pkm3,R.mipmap.pkm2});
    }
}
