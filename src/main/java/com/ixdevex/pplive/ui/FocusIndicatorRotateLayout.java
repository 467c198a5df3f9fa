package com.ixdevex.pplive.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rotating container of the tap-to-focus indicator in stream_layout. BaseStreamer hands it,
 * with its focus_indicator child, to the streaming manager, which draws the focus there.
 */
public class FocusIndicatorRotateLayout extends RotateLayout {
    public FocusIndicatorRotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
