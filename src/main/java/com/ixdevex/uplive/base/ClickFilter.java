package com.ixdevex.uplive.base;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops repeated clicks: a click within INTERVAL of the last one that passed
 * is filtered out.
 */
public class ClickFilter implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private long lastClickTime;

    /**
     * True when called again within INTERVAL; otherwise records this click and returns false.
     */
    public boolean isFiltered() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (!isFiltered()) {
            onFilteredClick(v);
        }
    }

    public void onFilteredClick(View v) {
    }
}
