package com.ixdevex.uplive.profile.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.base.BasePresenter;
import com.ixdevex.uplive.base.TitleBar;
import com.ixdevex.uplive.haerbin.R;

/**
 * A page that edits one text of the signed-in user's profile, and its key that saves it (10014).
 * Each kind of page keeps in its own flags whether the text differs from the saved one, so that
 * leaving it asks first.
 */
public abstract class TextEditView extends BasePresenter {

    private EditText editText;

    public TextEditView(BaseController controller, LayoutInflater inflater, ViewGroup parent, int titleRes, final String saved) {
        super(controller, inflater, parent);
        inflateLayout(R.layout.profile_text_edit, inflater, parent);
        new TitleBar(rootView, controller.activity).setTitle(titleRes);
        editText.setText(saved);
        onEdited(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onEdited(!s.toString().equals(saved));
            }
        });
    }

    @Override
    public void initViews() {
        editText = (EditText) rootView.findViewById(R.id.etText);
        rootView.findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchAction(10014);
            }
        });
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Told whether the text now differs from the saved one.
     */
    protected abstract void onEdited(boolean changed);
}
