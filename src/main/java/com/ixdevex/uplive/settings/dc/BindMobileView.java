/*
 * Reuses the login form's views and send-code handling to bind a phone number to the account,
 * changing only the title, the submit label and what submit sends. The public methods let the
 * controller reset the send button, show the bound number and show a message.
 */
package com.ixdevex.uplive.settings.dc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.view.LoginView;
import com.ixdevex.uplive.proto.BindMobilephone;
import com.ixdevex.uplive.settings.constant.SettingsEvents;

/**
 * The bind page: the mobile register form, whose code goes out as message 2000 and counts down at
 * once (only a failure comes back), and whose submit binds the number with its code (message 3000).
 */
public class BindMobileView extends LoginView {

    public BindMobileView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
    }

    @Override
    public void initViews() {
        // Runs first, so that titleBar and submitButton from the login form exist before they are
        // changed.
        super.initViews();
        titleBar.setTitle(R.string.bind_mobile);
        submitButton.setText(R.string.bind);
        setBoundPhone(UserPrefs.getUserPhone());
    }

    @Override
    public void onClick(View v) {
        // The login form's own click handling runs first; this override only adds the countdown
        // for the send button.
        super.onClick(v);
        if (v == sendButton) {
            startCountdown();
        }
    }

    @Override
    protected void submit() {
        // The prefix is joined straight to the number with no separator: for example, prefix 86
        // and number 1380000 give 861380000.
        controller.sendMessage(controller.obtainMessage(SettingsEvents.BIND_MOBILE_REQUEST, BindMobilephone.Request.newBuilder()
                .setMobilephone(getPhonePrefix() + getPhoneNumber()).setSmsCode(getVerifyCode()).build()));
    }

    public void resetSendButton() {
        // Goes through the login form's path for a failed code send.
        onSendCodeFailed();
    }

    public void setBoundPhone(String phone) {
        TextView bound = (TextView) rootView.findViewById(R.id.txtBoundPhone);
        bound.setText(phone);
        // An empty or null number hides the row rather than showing a blank one.
        bound.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
    }

    public void showMessage(int resId) {
        showToast(resId);
    }
}
