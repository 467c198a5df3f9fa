/*
 * Leaves holder creation to subclasses and binds each position by passing that list element to the
 * holder's setDatas. The controller is only stored here, for subclasses to use.
 */
package com.ixdevex.uplive.widget;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseController;

import java.util.List;

/**
 * A RecyclerView adapter whose holders report to a page controller. Each row is bound through its
 * holder's setDatas.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {
    protected List<T> data;
    protected BaseController manager;

    public RecyclerAdapter(List<T> data, BaseController manager) {
        // The list is kept by reference, not copied.
        this.data = data;
        this.manager = manager;
    }

    public abstract RecyclerHolder getViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        holder.setDatas(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data exists.
        return data == null ? 0 : data.size();
    }
}
