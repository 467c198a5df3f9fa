package com.ixdevex.net;

import android.content.Context;

/**
 * Base class holding a {@link Context}.
 */
public class ContextHolder {

    /**
     * Null when built with the no-argument constructor, until a subclass assigns it.
     */
    protected Context context;
    
    public ContextHolder() {
        
    }
    
    public ContextHolder(Context context) {
        this.context = context;
    }
}
