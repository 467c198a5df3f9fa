// Stand-in for the PLDroidMediaStreaming SDK's AspectFrameLayout (com.qiniu.pili.droid.streaming.widget): preview frame.
package com.qiniu.pili.droid.streaming.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectFrameLayout extends FrameLayout {
    public enum SHOW_MODE { FULL, REAL }

    public AspectFrameLayout(Context context) {
        super(context);
    }

    public AspectFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored, unlike the SDK, which lays the preview out by it.
     */
    public void setShowMode(SHOW_MODE mode) {
    }
}
