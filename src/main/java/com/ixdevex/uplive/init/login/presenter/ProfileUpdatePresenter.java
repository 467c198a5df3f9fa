/*
 * Runs the profile-completion page. Code 10014 shows loading and sends the ProfileSet request from
 * msg.obj through ProfileSetRepository, and 10013 or 10000 hide loading and report the outcome. On
 * success, the nickname, gender and any chosen country are written to UserPrefs, and a
 * registration-country event is tracked. The view is then told the registration succeeded. Code
 * 1000 only refreshes the avatar shown on the page.
 */
package com.ixdevex.uplive.init.login.presenter;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.common.Logger;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.view.UpdateInfoFragment;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;

public class ProfileUpdatePresenter extends BaseController {

    private UpdateInfoFragment profileEditView;

    private ProfileSetRepository profileSetRepository;

    public ProfileUpdatePresenter(PageContext pageContext, LayoutInflater inflater, ViewGroup viewGroup) {
        super(pageContext, inflater, viewGroup);

        profileEditView = new UpdateInfoFragment(this, inflater, viewGroup);
        profileSetRepository = new ProfileSetRepository(this);
        setPageView(profileEditView);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                profileEditView.updateAvatar();
                break;
            case 10013:
                hideLoading();
                ResponseBaseModel model = (ResponseBaseModel) msg.obj;
                // A null model is treated like a network failure.
                if (model == null) {
                    showToast(R.string.net_error);
                } else if (model.code == ResultResponse.Code.SC_SUCCESS) {
                    /****** 保存 ******/
                    UserPrefs.setUserName(profileEditView.getNickname());
                    UserPrefs.setGender(profileEditView.getGender());
                    if(profileEditView.getCountry() != null) {
                        CountrySelectPresenter.Country country = profileEditView.getCountry();
                        UserPrefs.setCountryCode(country.getCode2());
                        UserPrefs.setCountryName(country.getName2());
                        // The Arabic flag follows the chosen country and keeps its old value when
                        // no country was picked.
                        UserPrefs.setArEnabled(country.isArabic());
                        trackRegisterCountry(country.getCode2());
                    } else {
                        // With no country picked, tracking falls back to the stored code, and is
                        // skipped entirely when that code is empty.
                        if(!TextUtils.isEmpty(UserPrefs.getCountryCodeValue())) {
                            trackRegisterCountry(UserPrefs.getCountryCodeValue());
                        }
                    }
                    profileEditView.onRegisterSuccess();
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NAME_OVER_LONG) {
                    showToast(R.string.nick_too_long);
                } else if (model.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                    showToast(R.string.edit_sensitive);
                } else {
                    showToast(R.string.net_error);
                }
                break;
            case 10000:
                hideLoading();
                showToast(R.string.net_error);
                break;
            case 10014:
                showLoading();
                // Loading is shown before the request so that the 10013 or 10000 reply can hide
                // it.
                profileSetRepository.updateProfile((ProfileSet.Request) msg.obj);
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return profileEditView;
    }

    /**
     * Maps a two-letter country code to a fixed tracking label, e.g. "JP" gives "Japan" and "KR"
     * gives "other". equals is case-sensitive, so "jp" also gives "other". A null code throws
     * inside the try and is only logged, so no event is sent.
     */
    private void trackRegisterCountry(String countryCode) {
        try {
            if(countryCode.equals("TW")) {
                profileEditView.trackEvent("e_reg_country", "taiwan");
            } else if(countryCode.equals("CN")) {
                profileEditView.trackEvent("e_reg_country", "china");
            } else if(countryCode.equals("VN")) {
                profileEditView.trackEvent("e_reg_country", "vietnam");
            } else if(countryCode.equals("JP")) {
                profileEditView.trackEvent("e_reg_country", "Japan");
            } else {
                profileEditView.trackEvent("e_reg_country", "other");
            }

        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
