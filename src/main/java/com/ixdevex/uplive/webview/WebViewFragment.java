/*
 * Fragment that hosts the web page. onCreateView makes a WebViewDelegate the page context and
 * returns its presenter's view. Activity results go to the presenter's file chooser handling, the
 * web view is destroyed in onDestroy, and a menu is added from R.menu.webview_menu.
 */
package com.ixdevex.uplive.webview;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseFragment;
import com.ixdevex.uplive.haerbin.R;

public class WebViewFragment extends BaseFragment {

    public static WebViewFragment newInstance() {
        Bundle args = new Bundle();
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pageContext = new WebViewDelegate(this, inflater, container);
        return pageContext.getPageView().getView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        ((WebViewPresenter) pageContext.getPageView()).handleFileChooserResult(requestCode, resultCode, intent);
        // Request codes 101 and 102 come from the presenter's file chooser launches; the presenter
        // ignores any other code.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        ((WebViewPresenter) pageContext.getPageView()).destroyWebView();
        // The presenter's web view is destroyed before the base class runs its own teardown.
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        try {
            // Inflates through the activity's menu inflater rather than the one passed in; on
            // error it prints the error and leaves the menu as it was.
            pageContext.getActivity().getMenuInflater().inflate(R.menu.webview_menu, menu);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
