package com.ixdevex.uplive.init.login.view;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevex.common.IntentUtils;
import com.ixdevex.uplive.app.AppInitializer;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.login.ui.RegisterUpdateInfoActivity;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivity;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;

import java.util.Locale;

/**
 * The mobile register form: the country row opens the country picker (the pick comes back through
 * setCountry), "send code" asks for an SMS code for the full number (message 2000) and counts down
 * once it is sent, and "log in" submits the number with the code (message 10001).
 */
public class LoginView extends BasePresenter implements View.OnClickListener {
    protected TitleBar titleBar;
    protected TextView countryText;
    protected EditText phoneEdit;
    protected EditText codeEdit;
    protected Button sendButton;
    protected Button submitButton;
    private CountrySelectPresenter.Country country;
    private CountDownTimer countDown;

    public LoginView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.register_mobile, inflater, parent);
    }

    @Override
    public void initViews() {
        titleBar = new TitleBar(rootView, controller.activity);
        titleBar.setTitle(R.string.login_mobile);
        countryText = (TextView) rootView.findViewById(R.id.txtCountry);
        phoneEdit = (EditText) rootView.findViewById(R.id.editPhone);
        codeEdit = (EditText) rootView.findViewById(R.id.editCode);
        sendButton = (Button) rootView.findViewById(R.id.btnSendCode);
        submitButton = (Button) rootView.findViewById(R.id.btnSubmit);
        countryText.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The device's country until the user picks another one.
        CountrySelectPresenter.Country local = CountrySelectPresenter.findByCountryCode(Locale.getDefault().getCountry());
        setCountry(local != null ? local : CountrySelectPresenter.getCountries().get(0));
    }

    @Override
    public void onClick(View v) {
        if (v == countryText) {
            IntentUtils.startActivity(context, SelectCountryActivity.class);
        } else if (v == sendButton) {
            sendButton.setEnabled(false);
            controller.sendMessage(controller.obtainMessage(2000, getPhonePrefix() + getPhoneNumber()));
        } else {
            submit();
        }
    }

    protected void submit() {
        controller.sendEmptyMessage(10001);
    }

    public String getPhonePrefix() {
        return "+" + country.getPhoneCode();
    }

    public String getPhoneNumber() {
        return phoneEdit.getText().toString().trim();
    }

    public String getVerifyCode() {
        return codeEdit.getText().toString().trim();
    }

    public CountrySelectPresenter.Country getSelectedCountry() {
        return country;
    }

    public void setCountry(CountrySelectPresenter.Country country) {
        this.country = country;
        countryText.setText(country.getName2() + " +" + country.getPhoneCode());
    }

    /**
     * The code is on its way: the send button counts 60 s down before it sends again.
     */
    public void startCountdown() {
        countDown = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                sendButton.setText(context.getString(R.string.send_vcode_countdown, (int) (left / 1000)));
            }

            @Override
            public void onFinish() {
                onSendCodeFailed();
            }
        }.start();
    }

    public void onSendCodeFailed() {
        if (countDown != null) {
            countDown.cancel();
        }
        sendButton.setText(R.string.send_vcode);
        sendButton.setEnabled(true);
    }

    /**
     * Goes on as a platform login does: a new account completes its profile, a known one enters
     * the app through the splash ad. The login pages behind this one close.
     */
    public void onLoginSuccess() {
        IntentUtils.startActivity(context, UserPrefs.isNewUser() ? RegisterUpdateInfoActivity.class : SplashScreenActivity.class);
        AppInitializer.getInstance().finishAllActivities();
    }
}
