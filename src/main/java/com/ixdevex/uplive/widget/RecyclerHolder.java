/*
 * Base view holder for RecyclerView items that also sends analytics events. Subclasses override
 * the empty setDatas methods to bind data. The event helpers need the constructor that sets
 * manager.
 */
package com.ixdevex.uplive.widget;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixdevex.uplive.base.BaseController;
import com.ixdevex.uplive.analytics.EventData;
import com.ixdevex.uplive.analytics.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class RecyclerHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Null when the one-argument constructor was used; yMap and report then throw
     * NullPointerException.
     */
    public BaseController manager;


    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    public RecyclerHolder(BaseController manager, View itemView) {
        super(itemView);
        this.manager = manager;
    }

    public void setDatas(@NonNull T data) {
    }

    public void setDatas(@NonNull T data, int position) {
    }

    /**
     * Ignores key as a map key: value is always stored under "key_1", and key becomes the event
     * name.
     */
    public void yMap(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("key_1", value);
        EventTracker.trackEventWithParams(new EventData(manager.getContext(), key, map));
    }

    public void report(String key) {
        EventTracker.trackEvent(new EventData(manager.getContext(), key));
    }

}
