/*
 * Saves the user's gender. A 10014 message carries an int gender value, which this class
 * remembers, then shows a loading indicator and sends a profile update with only the gender set.
 * The reply comes back as 10013, and only when its code is SC_SUCCESS is the remembered value
 * written to UserPrefs and a GENDER_EDIT_EVENT posted. SAVE_GENDER_WHAT messages carry a
 * ProfileEditEvent that is handed straight back to the view.
 */
package com.ixdevex.uplive.profile.controller;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;
import com.ixdevex.uplive.profile.view.GenderEditView;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.eventbus.EventBusHelper;

/**
 * 编辑性别
 *
 * @goal 保存编辑后的性别
 */
public class GenderEditPresenter extends BaseController {

    public final static int SAVE_GENDER_WHAT = 1000;

    private GenderEditView genderView;

    /**
     * Holds the value from the last 10014 so the 10013 reply can store it; a second 10014 before
     * the reply replaces it.
     */
    int gender;
    private ProfileSetRepository dataLoader;

    public GenderEditPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        genderView = new GenderEditView(this, inflater, container);
        setPageView(genderView);
        dataLoader = new ProfileSetRepository(this);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SAVE_GENDER_WHAT: {
                ProfileEditEvent event = (ProfileEditEvent) msg.obj;
                // SAVE_GENDER_WHAT makes no request; the event in msg.obj is only passed to the
                // view.
                genderView.onEvent(event);
                break;
            }
            case 10013: {
                hideLoading();
                ResponseBaseModel model = (ResponseBaseModel) msg.obj;
                // A null reply and any non-success code both end here with the network-error toast
                // and leave UserPrefs unchanged.
                if (model == null || model.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    showToast(R.string.net_error);
                    break;
                }
                UserPrefs.setGender(gender);
                ProfileEditEvent event = new ProfileEditEvent();
                event.setType("GENDER_EDIT_EVENT");
                EventBusHelper.post(event);
                showToast(R.string.sex_edit_success);
                break;
            }
            case 10014: {
                // msg.obj must be a boxed Integer; unboxing throws NullPointerException if obj is
                // null.
                gender = (int) msg.obj;
                showLoading();
                // The request sets only the gender field, so other profile fields are not part of
                // this update.
                dataLoader.updateProfile(ProfileSet.Request.newBuilder().setGender(gender).build());
                break;
            }
            case 10000: {
                hideLoading();
                showToast(R.string.net_error);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return genderView;
    }
}
