/*
 * Converts dp sizes to pixels for the current screen.
 */
package com.ixdevex.uplive.util;

import android.content.Context;

public class DisplayUtil {

    /**
     * Rounds to the nearest pixel.
     */
    public static int dpToPx(Context context, int dp) {
        // For example, 3 dp at density 1.5 gives 4.5 + 0.5, which truncates to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
