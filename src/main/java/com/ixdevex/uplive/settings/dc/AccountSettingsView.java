package com.ixdevex.uplive.settings.dc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.BuildConfig;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.settings.presenter.UpdateChecker;

/**
 * The about page: the app's version, and a button that asks the server for a newer one.
 */
public class AccountSettingsView extends BasePresenter {

    public AccountSettingsView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.about, inflater, parent);
    }

    @Override
    public void initViews() {
        ((TextView) rootView.findViewById(R.id.tvVersion)).setText(BuildConfig.VERSION_NAME);
        rootView.findViewById(R.id.tvCheckUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checker hides the loading when the answer comes.
                controller.showLoading();
                new UpdateChecker(controller).checkUpdate(true);
            }
        });
    }
}
