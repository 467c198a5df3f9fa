/*
 * Runs the profile-completion form: nickname, avatar, gender and, when the launching intent asks
 * for it, a country. initViews reads the intent extras, wires the views, then fills each field
 * from UserPrefs or the extras, and the class itself handles every click. Pressing Next checks the
 * fields in order and hands a ProfileSet request to the controller as message 10014.
 * onRegisterSuccess, updateAvatar and setCountry are public entry points called from outside this
 * class.
 */
package com.ixdevex.uplive.init.login.view;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdevex.uplive.app.AppConfig;
import com.ixdevex.uplive.app.AppInitializer;
import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.init.splashscreen.SplashScreenActivity;
import com.ixdevex.uplive.live.base.LiveConstants;
import com.ixdevex.uplive.profile.ui.PhotoEditActivity;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.selectcountry.CountrySelectPresenter;
import com.ixdevex.uplive.selectcountry.SelectCountryActivity;
import com.ixdevex.uplive.util.ActivityNavigator;
import com.ixdevex.uplive.util.ImageUrls;
import com.facebook.drawee.view.SimpleDraweeView;

public class UpdateInfoFragment extends BasePresenter implements View.OnClickListener {
    private SimpleDraweeView avatarView;
    private TextView nextButton;
    private EditText nickEdit;
    private LinearLayout genderLayout;
    private RelativeLayout countryLayout;
    private TitleBar titleBar;
    /**
     * Null until initCountry matches an extra or setCountry is called; Next refuses to submit
     * while it is null only when uploadCountry is set.
     */
    private CountrySelectPresenter.Country country;
    private TextView selectCountryText;
    private TextView countryText;
    private TextView genderText;
    private String countryExtra;

    /**
     * The true default is replaced in initViews by the intent extra, which defaults to false.
     */
    private boolean uploadCountry = true;

    public UpdateInfoFragment(@NonNull BaseController controller, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.fragment_register_update_info, inflater, parent);
    }

    @Override
    public void initViews() {
        // Extras are read first because initCountry, called below, depends on both values.
        uploadCountry = controller.getActivity().getIntent().getBooleanExtra("uploadCountry", false);
        countryExtra = controller.getActivity().getIntent().getStringExtra("country");

        //初始化toolBar
        titleBar = new TitleBar(rootView, controller.getActivity());
        titleBar.setTitle(R.string.user_info);

        // With uploadCountry set the back icon is transparent, but the click listener below is
        // still attached.
        if(!uploadCountry) {
            titleBar.setLeftIcon(R.mipmap.title_back);
        } else {
            titleBar.setLeftIcon(com.ixdevex.weixin.R.color.transparent);
        }

        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving the form logs the user out before going back.
                UserPrefs.logout();
                controller.getActivity().onBackPressed();
            }
        });

        avatarView = (SimpleDraweeView) rootView.findViewById(R.id.ivPhoto);
        nextButton = (TextView) rootView.findViewById(R.id.txtNext);
        nickEdit = (EditText) rootView.findViewById(R.id.editNick);
        genderLayout = (LinearLayout) rootView.findViewById(R.id.layoutGender);
        countryLayout = (RelativeLayout) rootView.findViewById(R.id.layoutSelectCountry);
        selectCountryText = (TextView) rootView.findViewById(R.id.txtSelectCountry);
        countryText = (TextView) rootView.findViewById(R.id.txtCountry);
        genderText = (TextView) rootView.findViewById(R.id.txtGender);

        avatarView.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        countryLayout.setOnClickListener(this);

        initNickInput();
        initCountry();
        initGender();
        trackDataShown();
        
        // Runs after initCountry, so when selection is disabled the fixed China entry replaces
        // whatever the extra chose.
        if(!AppConfig.countrySelectEnabled) {
            setCountry(new CountrySelectPresenter.Country("中国", "CN", 86));
        }
    }

    /**
     * 初始化昵称
     */
    private void initNickInput() {
        nickEdit.setText(UserPrefs.getUserName());
        // Places the cursor at the length of the trimmed name, which is the end whenever the name
        // has no surrounding spaces.
        nickEdit.setSelection(nickEdit.getText().toString().trim().length());

        // The stored avatar is shown only when a URL is present, since updateAvatar parses it
        // directly.
        if (!TextUtils.isEmpty(UserPrefs.getAvatar())) {
            updateAvatar();
        }

        nickEdit.addTextChangedListener(new TextWatcher() {
            private String lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // 昵称按 GBK 编码最多 24 字节
                    if (s.toString().getBytes("GBK").length > 24) {
                        // The watcher is removed while the text is rewritten so that setText does
                        // not re-enter afterTextChanged. Characters are then dropped from the end
                        // one at a time until the GBK length is at most 24; for example, 13
                        // Chinese characters at 2 bytes each (26) become 12 (24).
                        nickEdit.removeTextChangedListener(this);
                        lastText = s.toString();
                        while (lastText.getBytes("GBK").length > 24) {
                            lastText = lastText.substring(0, lastText.length() - 1);
                        }
                        nickEdit.setText(lastText);
                        nickEdit.setSelection(lastText.length());
                        nickEdit.addTextChangedListener(this);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 初始化国家
     */
    private void initCountry() {
        // Country controls appear only when uploadCountry is set. The extra is compared with
        // localized strings, and an unmatched value leaves country null and the label unchanged.
        if(uploadCountry) {
            countryLayout.setVisibility(View.VISIBLE);
            selectCountryText.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(countryExtra)) {
                if (countryExtra.equals(getString(R.string.country_china))) {
                    country = new CountrySelectPresenter.Country(getString(R.string.china), "CN", 86);
                } else if (countryExtra.equals(getString(R.string.country_tw))) {
                    country = new CountrySelectPresenter.Country(getString(R.string.taiwan), "TW", 886);
                } else if (countryExtra.equals(getString(R.string.country_vn))) {
                    country = new CountrySelectPresenter.Country(getString(R.string.vietnam), "VN", 84);
                } else if (countryExtra.equals(getString(R.string.country_jp))) {
                    country = new CountrySelectPresenter.Country(getString(R.string.japan), "JP", 81);
                } else {
                    country = null;
                }

                if (country != null) {
                    countryText.setText(country.getName2());
                }
            }
        }
    }

    /**
     * 初始化性别
     */
    private int gender = 1;//1-男 2-女
    private void initGender() {
        // Any stored value other than 2 is treated as male.
        if (UserPrefs.getGender() == 2)  {
            gender = 2;
            genderText.setText(R.string.woman);
        } else {
            gender = 1;
            genderText.setText(R.string.man);
        }
    }

    private void trackDataShown() {
        if (UserPrefs.isNewUser()) {
            trackEvent("e_reg_data_shown");
        }
    }

    /**
     * 设置头像
     */
    public void updateAvatar() {
        // A live type of 4 shows the stored URL unchanged; otherwise the URL with _100_100
        // inserted by ImageUrls.insertBeforeExtension is shown.
        if(LiveConstants.getLiveType(context) == 4) {
            avatarView.setImageURI(Uri.parse(UserPrefs.getAvatar()));
        } else {
            avatarView.setImageURI(Uri.parse(ImageUrls.insertBeforeExtension(UserPrefs.getAvatar(), "_100_100")));
        }
    }

    /**
     * 注册成功，进入非注册流程
     */
    public void onRegisterSuccess() {
        // The new screen is started before existing activities are finished, and finishing is
        // skipped when the activity stack is empty.
        Bundle b = new Bundle();
        b.putBoolean("fromRegisterSuccess", true);
        ActivityNavigator.startActivityWithBundle(context, SplashScreenActivity.class, b);

        //清除back栈
        if(AppConfig.activityStack.size() > 0) {
            AppInitializer.getInstance().finishAllActivities();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPhoto:
                ActivityNavigator.startActivity(context, PhotoEditActivity.class);
                break;
            case R.id.layoutGender:
                final AlertDialog.Builder genderDialog = new AlertDialog.Builder(context, R.style.dialog);
                // OK without a tap keeps the gender shown.
                pendingGender = gender == 2 ? 1 : 0;

                // Dialog indexes 0 and 1 stand for gender 1 and 2. With gender 2, the second item
                // is checked and pendingGender starts at 1, so OK keeps gender 2.
                genderDialog.setSingleChoiceItems(controller.getActivity().getResources().getStringArray(R.array.sex), gender == 2 ? 1 : 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        pendingGender = i;
                    }
                });

                genderDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Index 1 selects female; any other index selects male.
                        if (pendingGender == 1) {
                            gender = 2;
                            genderText.setText(R.string.woman);
                        } else {
                            gender = 1;
                            genderText.setText(R.string.man);
                        }
                        dialogInterface.dismiss();
                    }
                });

                genderDialog.setTitle(R.string.please_choose_sex);
                genderDialog.create().show();
                break;
            case R.id.layoutSelectCountry:
                // With selection disabled the tap does nothing, leaving the fixed country set in
                // initViews.
                if(AppConfig.countrySelectEnabled) {
                    ActivityNavigator.startActivity(context, SelectCountryActivity.class);
                }

                break;
            case R.id.txtNext:
                // Checks run in order: nickname, stored avatar, then country only when
                // uploadCountry is set. The first failure shows its toast and nothing is sent.
                if (TextUtils.isEmpty(nickEdit.getText().toString().trim())) {
                    showToast(R.string.nick_not_null);
                } else if (TextUtils.isEmpty(UserPrefs.getAvatar())) {
                    showToast(R.string.photo_edit_message);
                } else if(uploadCountry && country == null) {
                    showToast(R.string.country_empty);
                } else {
                    // Without a country, which is possible when uploadCountry is false, an empty
                    // code is sent; the nickname is trimmed just as in getNickname.
                    ProfileSet.Request request = ProfileSet.Request.newBuilder().setUsername(nickEdit.getText().toString().trim()).setGender(gender).setCountryCode(country == null ? "":country.getCode2()).build();
                    controller.sendMessage(controller.obtainMessage(10014, request));
                }
                break;
        }
    }
    /**
     * This stays -1 until the gender dialog first opens.
     */
    private int pendingGender = -1;

    public String getNickname() {
        return nickEdit.getText().toString().trim();
    }

    public int getGender() {
        return gender;
    }

    /**
     * Needs a non-null country and must be called after initViews, since it calls getName2 and
     * writes to countryText.
     */
    public void setCountry(CountrySelectPresenter.Country country) {
        this.country = country;
        countryText.setText(country.getName2());
    }

    /**
     * May return null when no country has been matched or set.
     */
    public CountrySelectPresenter.Country getCountry() {
        return country;
    }
}
