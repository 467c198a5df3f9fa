/*
 * Shows the gender stored in UserPrefs on two radio buttons and asks the controller to save a new
 * choice. The buttons are set from storage at start and again on each onEvent, never from what was
 * tapped.
 */
package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;
import com.ixdevex.uplive.model.profile.ProfileEditEvent;

/**
 * The gender editor: the saved gender is checked; choosing the other saves it (10014 with 1 for
 * male, 2 for female).
 */
public class GenderEditView extends BasePresenter implements View.OnClickListener {

    private RadioButton man;
    private RadioButton woman;

    public GenderEditView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.gender_edit, inflater, parent);
    }

    @Override
    public void initViews() {
        new TitleBar(rootView, controller.activity).setTitle(R.string.gender);
        man = (RadioButton) rootView.findViewById(R.id.rbMan);
        woman = (RadioButton) rootView.findViewById(R.id.rbWoman);
        man.setOnClickListener(this);
        woman.setOnClickListener(this);
        // Called with null to check the stored gender at start; onEvent ignores its argument.
        onEvent(null);
    }

    @Override
    public void onClick(View v) {
        // The woman button maps to 2 and any other tapped view to 1. A tap that matches the stored
        // value, such as man while 1 is saved, sends nothing.
        int gender = v == woman ? 2 : 1;
        if (gender != UserPrefs.getGender()) {
            controller.sendMessage(controller.obtainMessage(10014, gender));
        }
    }

    /**
     * The profile changed: checks the gender saved now.
     */
    public void onEvent(ProfileEditEvent event) {
        man.setChecked(!UserPrefs.isFemale());
        woman.setChecked(UserPrefs.isFemale());
    }
}
