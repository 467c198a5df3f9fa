package com.ixdevex.uplive.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ixdevex.base.PageView;
import com.ixdevex.uplive.analytics.EventData;
import com.ixdevex.uplive.analytics.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * The view of a page: it inflates its layout, binds the widgets in initViews and reports user
 * actions to its controller.
 */
public abstract class BasePresenter implements PageView {
    public BaseController controller;
    protected Context context;
    protected View rootView;

    public BasePresenter(BaseController controller, LayoutInflater inflater, ViewGroup parent) {
        this.controller = controller;
        this.context = controller.activity;
    }

    /**
     * The root is not attached to parent, since the fragment returns it from onCreateView.
     */
    public void inflateLayout(int layoutId, LayoutInflater inflater, ViewGroup parent) {
        rootView = inflater.inflate(layoutId, parent, false);
        initViews();
    }

    /**
     * Binds the widgets of the inflated layout.
     */
    public void initViews() {
    }

    @Override
    public View getView() {
        return rootView;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    /**
     * Hands a user action to the controller, as a message without payload (e.g. 102, reload).
     */
    public void dispatchAction(int what) {
        controller.sendEmptyMessage(what);
    }

    public void showToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public void trackEvent(String event) {
        EventTracker.trackEvent(new EventData(context, event));
    }

    /**
     * The value goes under the parameter "key_1".
     */
    public void trackEvent(String event, String value) {
        Map<String, String> params = new HashMap<>();
        params.put("key_1", value);
        EventTracker.trackEventWithParams(new EventData(context, event, params));
    }
}
