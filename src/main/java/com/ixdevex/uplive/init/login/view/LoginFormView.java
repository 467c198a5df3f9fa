package com.ixdevex.uplive.init.login.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.common.IntentUtils;
import com.ixdevex.share.Platform;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;

/**
 * The login form: one button a sign-in platform. A tap hands the platform to the controller as
 * message 10001, which logs in with it. The splash adds the form to its own layout; the login page
 * shows it as its whole view.
 */
public class LoginFormView extends BasePresenter {

    public LoginFormView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.login_form, inflater, parent);
    }

    @Override
    public void initViews() {
        bind(R.id.login_qq, Platform.QQ);
        bind(R.id.login_weixin, Platform.WEIXIN);
        bind(R.id.login_weibo, Platform.SINA);
        bind(R.id.login_facebook, Platform.FACEBOOK);
        bind(R.id.login_google, Platform.GOOGLE_PLUS);
        bind(R.id.login_twitter, Platform.TWITTER);
        // A phone number logs in on a page of its own, with an SMS code.
        rootView.findViewById(R.id.login_mobile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(context, RegisterMobileActivity.class);
            }
        });
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    private void bind(int id, final Platform platform) {
        rootView.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.sendMessage(controller.obtainMessage(10001, platform));
            }
        });
    }
}
