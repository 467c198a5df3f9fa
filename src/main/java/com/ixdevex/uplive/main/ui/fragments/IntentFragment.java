/*
 * A fragment backed by a HomeController, which receives intents through handlePushIntent. The
 * activity's current intent is handled as soon as the view is built. Later intents arrive through
 * handleIntent, which forwards them only while a controller exists and the fragment is added.
 */
package com.ixdevex.uplive.main.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.common.Logger;
import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.main.controller.HomeController;

import java.lang.reflect.Field;

public class IntentFragment extends BaseFragment {
    public static IntentFragment newInstance() {
        IntentFragment f = new IntentFragment();
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new HomeController(this, inflater, container);
        // pageContext is assigned just above and the fragment is already added during
        // onCreateView, so both checks in handleIntent pass.
        handleIntent(getActivity().getIntent());
        return pageContext.getPageView().getView();
    }

    public void handleIntent(final Intent intent) {
        if (pageContext != null && isAdded()) {
            ((HomeController) pageContext).handlePushIntent(intent);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clear the fragment manager reference via reflection once detached
            Field childFragmentManager = Fragment.class.getDeclaredField("mFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Exception e) {
            // A missing field or blocked access is only logged, and detaching goes on.
            Logger.printException(e);
        }
    }
}
