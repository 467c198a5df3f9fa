/*
 * Edits and saves the user's nickname. SAVE_CONFIRM_WHAT shows a save dialog: cancel clears the
 * BackHandlingView editing flag and closes the activity, and OK sends 10014. A 10014 message
 * rejects an empty nickname with an alert; otherwise it sends a profile update with only the
 * username and remembers what was sent. The 10013 reply maps server codes to toasts, and on
 * success it clears the editing flag, stores the nickname in UserPrefs, posts NICK_EDIT_EVENT and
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
import com.ixdevex.uplive.profile.view.BackHandlingView;
import com.ixdevex.uplive.profile.payment.ProfileSetRepository;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.eventbus.EventBusHelper;

/**
 * 编辑昵称
 *
 * @goal 保存编辑后的昵称
 */
public class NickEditPresenter extends BaseController {

    /**
     * Message code that opens the save-or-discard dialog.
     */
    public final static int SAVE_CONFIRM_WHAT = 1000;

    /**
     * Sent only by the delayed runnable after a successful save.
     */
    private final static int FINISH_WHAT = 1005;

    private BackHandlingView nickView;

    private ProfileSetRepository dataLoader;

    private String sentNick;

    public NickEditPresenter(PageContext context, LayoutInflater inflater, ViewGroup container) {
        super(context, inflater, container);
        nickView = new BackHandlingView(this, inflater, container);
        setPageView(nickView);
        dataLoader = new ProfileSetRepository(this);
    }

    @Override
    public void handleMessage(Message msg) {
        // The text is read once per message, before the switch. 10013 saves the nickname that was
        // sent by 10014, not the field as it is when the reply arrives.
        String nick = nickView.getText();
        switch (msg.what) {
            case SAVE_CONFIRM_WHAT: {
                showConfirmDialog(R.string.query_is_save_change, 0,
                        R.string.cancel,
                        R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // editing is a static field on BackHandlingView, so it is shared
                                // by every instance; it is cleared here before the activity
                                // closes.
                                BackHandlingView.editing = false;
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
                // TextUtils.isEmpty is true for null and "", but a nickname of only spaces passes
                // this check and is sent.
                if (TextUtils.isEmpty(nick)) {
                    KeyboardVisibility.hideKeyboard(getActivity());
                    showAlert(R.string.nick_not_null, 0, null);
                    // Returns before showLoading, so there is no indicator to hide.
                    return;
                }
                showLoading();
                sentNick = nick;
                dataLoader.updateProfile(ProfileSet.Request.newBuilder().setUsername(nick).build());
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
                    BackHandlingView.editing = false;
                    //更新昵称成功
                    ProfileEditEvent event = new ProfileEditEvent();
                    event.setType("NICK_EDIT_EVENT");
                    BackHandlingView.editing = false;
                    // Stores sentNick from the request, so an edit made while the reply was
                    // pending is not saved.
                    UserPrefs.setUserName(sentNick);
                    EventBusHelper.post(event);
                    showToast(R.string.nick_edit_success);
                    // The toast gets one second on screen, then FINISH_WHAT closes the activity
                    // through the handler.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEmptyMessage(FINISH_WHAT);
                        }
                    }, 1000);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NAME_OVER_LONG) {
                    showToast(R.string.nick_too_long);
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
        return nickView;
    }
}
