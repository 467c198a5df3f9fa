package com.ixdevex.uplive.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of one row or popup, and the controller that its clicks report to.
 */
public abstract class BaseHolder {
    public BaseController manager;

    public BaseHolder(BaseController manager) {
        this.manager = manager;
    }

    public abstract void initView(View v);

    /**
     * Holders that build their own view override this; the rest are given one through initView.
     */
    public View createView(ViewGroup parent) {
        return null;
    }
}
