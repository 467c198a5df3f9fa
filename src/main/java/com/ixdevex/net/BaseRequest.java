/*
 * Holds the settings ApiRequest reads from a concrete request (method, priority, headers, URL)
 * plus a context and tag; subclasses supply getPath and the NetRequest body and response methods.
 */
package com.ixdevex.net;

import android.content.Context;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest<T> implements NetRequest<T> {
    /**
     * Volley's Request.Method value; 1 is POST, so requests post unless a subclass changes it.
     */
    public int method = 1;
    public Context context;
    public int retries = 1;
    public int timeoutMs = 10000;
    public Request.Priority priority = Request.Priority.IMMEDIATE;
    public String tag;
    public String url;

    /**
     * getHeaders returns this map itself, so callers that add entries change the headers sent.
     */
    public Map<String, String> headers = new HashMap<>();

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public Request.Priority getPriority() {
        return priority;
    }


    public void setPriority(Request.Priority priority) {
        this.priority = priority;
    }

    /**
     * @return url path
     */
    public abstract String getPath();


}
