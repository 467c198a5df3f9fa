package com.ixdevex.uplive.live.widget.keybroadlayout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixdevex.uplive.app.AppConfig;

public class KeyboardVisibility {

    /**
     * Hides the soft keyboard of the focused view; does nothing when no view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * True when another screen of the app lies under the calling one, i.e. it was not opened
     * straight from outside (such as from a push) into an otherwise empty app.
     */
    public static boolean isAppRunning(Context context) {
        return AppConfig.activityStack.size() > 1;
    }
}
