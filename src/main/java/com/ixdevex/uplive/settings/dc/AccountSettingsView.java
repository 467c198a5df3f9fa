/*
 * Builds the about screen on the shared presenter base: the layout is inflated at construction,
 * and initViews sets the title, the version label and the two buttons. The cache size label is
 * filled once when the views are set up and again after each clear, both times by measuring the
 * cache root folder on disk.
 */
package com.ixdevex.uplive.settings.dc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.BuildConfig;
import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.AppInitializer;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.settings.presenter.UpdateChecker;
import com.ixdevex.uplive.util.FileUtil;

import java.io.File;

/**
 * The about page: the app's version, a button that asks the server for a newer one, and the size of
 * the cache with a button that clears it.
 */
public class AccountSettingsView extends BasePresenter {

    public AccountSettingsView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.about, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.about);
        ((TextView) rootView.findViewById(R.id.tvVersion)).setText(BuildConfig.VERSION_NAME);
        rootView.findViewById(R.id.tvCheckUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checker hides the loading when the answer comes.
                controller.showLoading();
                new UpdateChecker(controller).checkUpdate(true);
            }
        });
        // Filled before the clear button is wired, so the label holds a size as soon as the page
        // shows.
        showCacheSize();
        rootView.findViewById(R.id.tvClearCache).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppInitializer.getInstance().clearCache(context);
                // The size is read again right after clearCache returns, so the label shows
                // whatever the folder holds at that moment.
                showCacheSize();
            }
        });
    }

    private void showCacheSize() {
        // Every file under AppConfig.cacheRootPath is summed, and the total is formatted into a
        // readable size that fills the cache_size string's argument.
        String size = FileUtil.formatFileSize(FileUtil.getFolderSize(new File(AppConfig.cacheRootPath)));
        ((TextView) rootView.findViewById(R.id.tvCacheSize)).setText(context.getString(R.string.cache_size, size));
    }
}
