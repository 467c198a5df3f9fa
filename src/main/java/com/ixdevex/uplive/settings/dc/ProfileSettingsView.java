package com.ixdevex.uplive.settings.dc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.ixdevex.common.IntentUtils;
import com.ixdevex.uplive.app.AppInitializer;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splash.SplashActivity;
import com.ixdevex.uplive.model.user.ProfileSettingsModel;
import com.ixdevex.uplive.settings.constant.SettingsEvents;
import com.ixdevex.uplive.settings.ui.AboutActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;
import com.ixdevex.uplive.settings.ui.LanguageSwitchActivity;

/**
 * The settings page: the push switch (message 1) and the high-level text switch (message 10), each
 * with 1 for on and 0 for off, rows that open the bind, language and about pages, and log out
 * (LOGOUT_REQUEST).
 */
public class ProfileSettingsView extends BasePresenter implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Switch pushSwitch;
    private Switch highLevelTextSwitch;

    public ProfileSettingsView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.settings, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.settings);
        pushSwitch = (Switch) rootView.findViewById(R.id.swPush);
        highLevelTextSwitch = (Switch) rootView.findViewById(R.id.swHighLevelText);
        showSettings();
        rootView.findViewById(R.id.tvBindMobile).setOnClickListener(this);
        rootView.findViewById(R.id.tvLanguage).setOnClickListener(this);
        rootView.findViewById(R.id.tvAbout).setOnClickListener(this);
        rootView.findViewById(R.id.btnLogout).setOnClickListener(this);
    }

    /**
     * The switches as the stored profile has them; the listeners are off meanwhile, so that this
     * saves nothing.
     */
    private void showSettings() {
        ProfileSettingsModel settings = UserPrefs.getProfile().getProfileSettingsModel();
        if (settings == null) {
            settings = new ProfileSettingsModel();
        }
        pushSwitch.setOnCheckedChangeListener(null);
        highLevelTextSwitch.setOnCheckedChangeListener(null);
        pushSwitch.setChecked(settings.getPush() == 1);
        highLevelTextSwitch.setChecked(settings.getShowHighLevelText() == 1);
        pushSwitch.setOnCheckedChangeListener(this);
        highLevelTextSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        controller.sendMessage(controller.obtainMessage(button == pushSwitch ? 1 : 10, checked ? 1 : 0));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBindMobile) {
            IntentUtils.startActivity(context, BindMobileActivity.class);
        } else if (v.getId() == R.id.tvLanguage) {
            IntentUtils.startActivity(context, LanguageSwitchActivity.class);
        } else if (v.getId() == R.id.tvAbout) {
            IntentUtils.startActivity(context, AboutActivity.class);
        } else {
            controller.sendEmptyMessage(SettingsEvents.LOGOUT_REQUEST);
        }
    }

    public void onSettingsSaved() {
        showToast(R.string.settings_saved);
    }

    /**
     * The switch goes back to what is saved.
     */
    public void onSaveFailed() {
        showToast(R.string.settings_save_failed);
        showSettings();
    }

    /**
     * The session ends on the server and here, and the app starts again at the splash.
     */
    public void onLoggedOut() {
        AppInitializer.getInstance().logout(context);
        IntentUtils.startActivity(context, SplashActivity.class);
    }
}
