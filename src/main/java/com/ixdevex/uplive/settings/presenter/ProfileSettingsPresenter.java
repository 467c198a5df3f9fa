/*
 * Controls the profile settings page: toggles from the view arrive as messages, each toggle
 * rewrites the stored settings JSON with one field changed and sends it to the settings service,
 * and the service's answer comes back as message 1001. Logout follows the same pattern, showing
 * the loading indicator on request and hiding it when LOGOUT_DONE arrives.
 */
package com.ixdevex.uplive.settings.presenter;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.user.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.settings.constant.SettingsEvents;
import com.ixdevex.uplive.settings.dc.ProfileSettingsView;

public class ProfileSettingsPresenter extends BaseController {

    ProfileSettingsView view;
    /**
     * A different class with the same simple name, so it is written fully qualified; it is built
     * with this controller, and its replies are handled in handleMessage.
     */
    com.ixdevex.uplive.settings.presenter2.ProfileSettingsPresenter profileSettingsService;

    public ProfileSettingsPresenter(PageContext fragment, LayoutInflater inflater, ViewGroup root) {
        super(fragment, inflater, root);
        view = new ProfileSettingsView(this, inflater, root);
        profileSettingsService = new com.ixdevex.uplive.settings.presenter2.ProfileSettingsPresenter(this);
        setPageView(view);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // push setting changed
                showLoading();
                // msg.obj must be a boxed Integer; the cast unboxes it and passes the new push
                // value on.
                setPushEnabled((int) msg.obj);
                break;
            case 10:
                // high level text setting changed
                showLoading();
                setHighLevelTextVisible((int) msg.obj);
                break;
            case 1001:
                // settings saved, or refused
                hideLoading();
                // 1001 is the reply code passed to saveProfile with each save; a null reply counts
                // as a failure, as does any code other than SC_SUCCESS.
                if (msg.obj != null && ((ResponseBaseModel) msg.obj).getCode() == ResultResponse.Code.SC_SUCCESS) {
                    view.onSettingsSaved();
                } else {
                    view.onSaveFailed();
                }
                break;
            // Logged out, whatever the server answered. This hides the loading indicator that was
            // shown when the logout started.
            case SettingsEvents.LOGOUT_DONE:
                hideLoading();
                view.onLoggedOut();
                break;
            // Shows loading and asks the service to log out. The outcome comes back as a later
            // message.
            case SettingsEvents.LOGOUT_REQUEST:
                showLoading();
                profileSettingsService.logout();
                break;
            case 10000:
                // network error
                hideLoading();
                onNetworkError();
                break;
            default:
                break;
        }
    }

    /**
     * Parses the saved settings JSON from the profile so fields other than push keep their stored
     * values, changes only push, and sends the whole re-serialised object; with no saved settings
     * a fresh model is used. Any exception, such as bad JSON, is printed and the request is
     * skipped.
     */
    private void setPushEnabled(int enabled) {
        ProfileSettingsModel model = null;
        try {
            String setting = UserPrefs.getProfile().getSetting();
            if (!TextUtils.isEmpty(setting)) {
                model = JSON.parseObject(setting, ProfileSettingsModel.class);
                model.setPush(enabled);
            } else {
                model = new ProfileSettingsModel();
                model.setPush(enabled);
            }
            ProfileSet.Request saveProfileSettings = ProfileSet.Request.newBuilder()
                    .setSetting(JSON.toJSONString(model))
                    .build();
            profileSettingsService.saveProfile(saveProfileSettings, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same read-modify-write as setPushEnabled but for the high level text flag, so the request
     * keeps whatever else the stored JSON holds.
     */
    private void setHighLevelTextVisible(int visible) {
        ProfileSettingsModel model = null;
        try {
            String setting = UserPrefs.getProfile().getSetting();
            if (!TextUtils.isEmpty(setting)) {
                model = JSON.parseObject(setting, ProfileSettingsModel.class);
                model.setShowHighLevelText(visible);
            } else {
                model = new ProfileSettingsModel();
                model.setShowHighLevelText(visible);
            }
            ProfileSet.Request saveProfileSettings = ProfileSet.Request.newBuilder()
                    .setSetting(JSON.toJSONString(model))
                    .build();
            profileSettingsService.saveProfile(saveProfileSettings, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public PageView getPageView() {
        return view;
    }
}
