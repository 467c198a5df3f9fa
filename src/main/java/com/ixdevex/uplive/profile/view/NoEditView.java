package com.ixdevex.uplive.profile.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.uplive.app.UserPrefs;
import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.haerbin.R;

/**
 * The short ID editor.
 */
public class NoEditView extends TextEditView {

    /** Whether the back key asks to save first: the short ID was changed. */
    public static boolean backHandlingEnabled;

    /** Whether the short ID shown differs from the saved one. */
    public static boolean editing;

    public NoEditView(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        super(controller, inflater, parent, R.string.uno, UserPrefs.getUpLiveCodeValue());
    }

    @Override
    protected void onEdited(boolean changed) {
        editing = changed;
        backHandlingEnabled = changed;
    }
}
