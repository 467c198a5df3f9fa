/*
 * Edits and saves the user's signature. SAVE_SIGNATURE_WHAT shows a save dialog: cancel clears the
 * static ExitGuardView editing flag and closes the activity, and OK sends 10014. A 10014 message
 * sends a profile update with only the signature and remembers the field text. On SC_SUCCESS the
 * 10013 reply clears the flag, stores the text in UserPrefs, posts SIGIN_EDIT_EVENT and schedules
 * FINISH_WHAT to close the activity after one second; sensitive content and any other code show
 * toasts instead.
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
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;
import com.ixdevex.uplive.profile.view.ExitGuardView;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.eventbus.EventBusHelper;

/**
 * 编辑签名
 *
 * @goal 保存编辑后的签名
 */
public class SignatureEditPresenter extends BaseController {

    public final static int SAVE_SIGNATURE_WHAT = 1000;

    /**
     * 10005, unlike the 1005 used by the nickname and code editors; it must differ from the other
     * codes handled here (1000, 10013, 10014, 10000).
     */
    private final static int FINISH_WHAT = 10005;

    private ExitGuardView signatureView;

    /**
     * Holds the text sent by the last 10014, so the reply saves that text even if the field
     * changed meanwhile.
     */
    private String sentSignature;

    private ProfileSetRepository dataLoader;

    public SignatureEditPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        signatureView = new ExitGuardView(this, inflater, container);
        setPageView(signatureView);
        dataLoader = new ProfileSetRepository(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // An empty field becomes a single space, so the request never carries an empty signature;
        // the value is read once per message.
        String signature = TextUtils.isEmpty(signatureView.getText()) ? " " : signatureView.getText();
        switch (msg.what) {
            case SAVE_SIGNATURE_WHAT: {
                showConfirmDialog(R.string.query_is_save_change, 0,
                        R.string.cancel,
                        R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The static flag is cleared so it does not stay set after the
                                // page closes.
                                ExitGuardView.editing = false;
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
                showLoading();
                // Stores the field text as it is; for an empty field that is the empty text, while
                // the request below sends the single space from above.
                sentSignature = signatureView.getText();
                dataLoader.updateProfile(ProfileSet.Request.newBuilder().setSignature(signature).build());
                break;
            }
            case 10013: {
                hideLoading();
                ResponseBaseModel model = (ResponseBaseModel) msg.obj;
                // Returns early on a null reply; the indicator was already hidden above.
                if (model == null) {
                    showToast(R.string.net_error);
                    return;
                }
                if (model.code == ResultResponse.Code.SC_SUCCESS) {
                    ExitGuardView.editing = false;
                    UserPrefs.setSignature(sentSignature);
                    ProfileEditEvent event = new ProfileEditEvent();
                    event.setType("SIGIN_EDIT_EVENT");
                    EventBusHelper.post(event);
                    showToast(R.string.sign_edit_success);
                    // The toast gets one second on screen, then FINISH_WHAT closes the activity
                    // through the handler.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEmptyMessage(FINISH_WHAT);
                        }
                    }, 1000);
                } else if (model.getCode() == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                    showToast(R.string.edit_sensitive);
                } else {
                    showToast(R.string.net_error);
                }
                break;
            }
            case 10000: {
                hideLoading();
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
        return signatureView;
    }
}
