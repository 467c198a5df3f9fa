package com.ixdevex.uplive.base;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.ixdevex.uplive.haerbin.R;

/**
 * The title bar of a page, a Toolbar with the id toolbar in the page's layout. Its left icon goes
 * back unless another listener is set; its menu comes from the activity's options menu.
 */
public class TitleBar {
    private Toolbar toolbar;
    private Activity activity;

    public interface Listener {
        void handleMenuItem(MenuItem item);
    }

    public TitleBar(View root, final Activity activity) {
        this.activity = activity;
        toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    public void setTitle(int resId) {
        toolbar.setTitle(resId);
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    public void setLeftIcon(int resId) {
        toolbar.setNavigationIcon(resId);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Fills the bar's menu from the options menu of the activity and its pages, and hands each
     * item clicked to the listener. The menu is filled once the bar is shown, since a page that
     * sets the listener while it builds its view is not ready to make its menu yet.
     */
    public void setListener(final Listener listener) {
        toolbar.post(new Runnable() {
            @Override
            public void run() {
                activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, toolbar.getMenu());
            }
        });
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                listener.handleMenuItem(item);
                return true;
            }
        });
    }
}
