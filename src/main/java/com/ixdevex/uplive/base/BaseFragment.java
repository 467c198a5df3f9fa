package com.ixdevex.uplive.base;

import android.support.v4.app.Fragment;

import com.ixdevex.base.PageContext;

/**
 * A page: the fragment that a BaseActivity shows. Subclasses build their controller in
 * onCreateView and return the root of its page view.
 */
public class BaseFragment extends Fragment implements PageContext {
    protected BaseController pageContext;

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
