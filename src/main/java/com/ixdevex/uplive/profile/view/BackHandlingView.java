package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;

/**
 * The nickname editor.
 */
public class BackHandlingView extends TextEditView {

    /** Whether the back key asks to save first: the nickname was changed. */
    public static boolean backHandlingEnabled;

    /** Whether the nickname shown differs from the saved one. */
    public static boolean editing;

    public BackHandlingView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent, R.string.nick_hint, UserPrefs.getUserName());
    }

    @Override
    protected void onEdited(boolean changed) {
        editing = changed;
        backHandlingEnabled = changed;
    }
}
