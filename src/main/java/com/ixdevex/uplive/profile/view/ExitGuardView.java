package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;

/**
 * The signature editor.
 */
public class ExitGuardView extends TextEditView {

    /** Whether the back key asks to save first: the signature was changed. */
    public static boolean backHandlingEnabled;

    /** Whether the signature shown differs from the saved one. */
    public static boolean editing;

    public ExitGuardView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent, R.string.signature, UserPrefs.getSignatureValue());
    }

    @Override
    protected void onEdited(boolean changed) {
        editing = changed;
        backHandlingEnabled = changed;
    }
}
