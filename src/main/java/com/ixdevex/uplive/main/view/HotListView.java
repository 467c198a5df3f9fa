/*
 * Shows the hot lives as one page, with paging turned off and the list handling inherited. onShow
 * starts a reload that posts itself again on the RecyclerView's queue, and onHide removes it.
 */
package com.ixdevex.uplive.main.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.model.live.LiveListModels;

/**
 * The hot lives, one page, with the banners over them. While it shows, it loads again every two
 * minutes.
 */
public class HotListView extends LocalListView {
    /**
     * 2 × 60 × 1000 = 120000 ms.
     */
    private static final long REFRESH_INTERVAL = 2 * 60 * 1000;
    private Runnable refresh = new Runnable() {
        @Override
        public void run() {
            // The runnable reloads and then posts itself again. The chain only stops when onShow
            // or onHide removes it.
            reload();
            recyclerView.postDelayed(this, REFRESH_INTERVAL);
        }
    };

    public HotListView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        // Set after super returns, so scrolling to the end never asks for a next page.
        paging = false;
    }

    public void setLiveList(LiveListModels models) {
        // Always a first page, so it replaces the lives shown.
        setLiveList(models, false);
    }

    public void setError(boolean error) {
        setState(error, false);
    }

    public void onShow() {
        // Removed first, so calling onShow again leaves one pending reload and the two minutes
        // start over.
        recyclerView.removeCallbacks(refresh);
        recyclerView.postDelayed(refresh, REFRESH_INTERVAL);
    }

    public void onHide() {
        recyclerView.removeCallbacks(refresh);
    }
}
