/*
 * Edits and saves the user's UPLIVE code. SAVE_UNO_WHAT shows a save dialog: cancel clears the
 * static NoEditView editing flag and closes the activity, and OK sends 10014. A 10014 message
 * refuses to clear a code that is already stored; otherwise it sends a profile update with only
 * the code and remembers it. The 10013 reply maps each live-code error to its own toast. On
 * success it stores the code in UserPrefs, posts UP_NUM_EDIT_EVENT, tracks set_up_success and
 * closes the activity one second later through FINISH_WHAT.
 */
package com.ixdevex.uplive.profile.controller;

import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.PageContext;
import com.ixdevex.base.PageView;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.KeyboardVisibility;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;
import com.ixdevex.uplive.profile.view.NoEditView;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.eventbus.EventBusHelper;

/**
 * 编辑UPLIVE号
 *
 * @goal 保存编辑后的UPLIVE号
 */
public class UnoEditPresenter extends BaseController {

    /**
     * Message code that opens the save-or-discard dialog.
     */
    public final static int SAVE_UNO_WHAT = 1000;

    /**
     * Sent only by the delayed runnable after a successful save.
     */
    private final static int FINISH_WHAT = 1005;

    private NoEditView unoView;

    private String sentUno;

    private ProfileSetRepository dataLoader;

    public UnoEditPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        unoView = new NoEditView(this, inflater, container);
        setPageView(unoView);
        dataLoader = new ProfileSetRepository(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once before the switch. 10013 saves the code that was sent by 10014, not the field
        // as it is when the reply arrives.
        String uno = unoView.getText();
        switch (msg.what) {
            case SAVE_UNO_WHAT: {
                showConfirmDialog(R.string.query_is_save_change, 0,
                        R.string.cancel,
                        R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The static flag is cleared so it does not stay set after the
                                // page closes.
                                NoEditView.editing = false;
                                getActivity().finish();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //发送保存
                                sendEmptyMessage(10014);
                            }
                        }
                );
                break;
            }
            case 10014: {
                // An empty entry is refused only when a code is already stored: with a stored
                // code, clearing the field shows this alert; with none stored, the empty text is
                // sent to the server.
                if (!TextUtils.isEmpty(UserPrefs.getUpLiveCodeValue()) && TextUtils.isEmpty(uno)) {
                    KeyboardVisibility.hideKeyboard(getActivity());
                    showAlert(R.string.uno_not_null, 0, null);
                    // Returns before showLoading, so there is no indicator to hide.
                    return;
                }
                showLoading();
                sentUno = uno;
                dataLoader.updateProfile(ProfileSet.Request.newBuilder().setUpliveCode(uno).build());
                break;
            }
            case 10013: {
                hideLoading();
                ResponseBaseModel model = (ResponseBaseModel) msg.obj;
                if (model == null) {
                    // A null reply shows the update-failure toast here, not the network-error
                    // toast that the nickname and signature editors use.
                    showToast(R.string.uno_update_fail);
                    return;
                }
                if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    NoEditView.editing = false;
                    // Stores sentUno from the request, not the field as it is now.
                    UserPrefs.setUpLiveCode(sentUno);
                    ProfileEditEvent event = new ProfileEditEvent();
                    event.setType("UP_NUM_EDIT_EVENT");
                    EventBusHelper.post(event);
                    showToast(R.string.uno_edit_success);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEmptyMessage(FINISH_WHAT);
                        }
                    }, 1000);
                    // Runs right away; the finish comes a second later, so the page is still open
                    // here.
                    unoView.trackEvent("set_up_success");
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_OVER_LONG) {
                    showToast(R.string.uno_too_long);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_NOT_STANDARD) {
                    showToast(R.string.uno_not_right);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_TOO_SHORT) {
                    showToast(R.string.uno_too_short);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_CODE_EXIST) {
                    showToast(R.string.uno_exist);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_LIVE_UPDATE_FAIL) {
                    showToast(R.string.uno_update_fail);
                } else {
                    showToast(R.string.uno_update_fail);
                }
                break;
            }
            case 10000: {
                hideLoading();
                // A network failure from the repository uses net_error, unlike the null reply in
                // 10013.
                showToast(R.string.net_error);
                break;
            }
            case FINISH_WHAT: {
                getActivity().finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public PageView getPageView() {
        return unoView;
    }
}
