/*
 * Builds a focusable popup that can be touched and closed by an outside tap. Its transparent
 * ColorDrawable background is what enables outside-touch dismissal on older platforms.
 */
package com.ixdevex.uplive.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class PopWindowUtils {

    /**
     * Despite its name, anchor becomes the popup's content view.
     */
    public static PopupWindow buildPop(View anchor, int width, int height) {
        PopupWindow popupWindow = new PopupWindow(anchor, width, height, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        return popupWindow;
    }
}
