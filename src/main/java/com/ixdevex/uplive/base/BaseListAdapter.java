package com.ixdevex.uplive.base;

import com.ixdevex.uplive.selectcountry.MessageListAdapter;

import java.util.List;

/**
 * A list adapter whose rows report to a page controller.
 */
public abstract class BaseListAdapter<T> extends MessageListAdapter<T> {
    protected BaseController manager;

    public BaseListAdapter(BaseController manager, List<T> data) {
        super(manager, data);
        this.manager = manager;
    }
}
