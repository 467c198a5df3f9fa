/*
 * Abstract surface-texture callback base that keeps the Context for subclasses and requires them
 * to implement a beauty on/off switch.
 */
package com.ixdevex.pplive;

import android.content.Context;

import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;

public abstract class BaseSurfaceTextureCallback implements SurfaceTextureCallback {
    protected Context context;

    protected BaseSurfaceTextureCallback(Context context) {
        this.context = context;
    }

    public abstract void applyBeauty(boolean z);
}
