/*
 * ApiRequest delegates to this: parseResponse yields what the parser receives, describeResponse
 * the logged text.
 */
package com.ixdevex.net;

import java.util.Map;

/**
 * Network Request
 */
public interface NetRequest<T> {

    T parseResponse(com.android.volley.NetworkResponse response);

    String describeResponse(com.android.volley.NetworkResponse response);

    byte[] getBody();

    Map<String, String> getHeaders();

    String getBodyContentType();

    String getUrl();
    

}
