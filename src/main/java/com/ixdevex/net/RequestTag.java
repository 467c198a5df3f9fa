/*
 * Exposes the cache key; ApiRequest answers with the wrapped request's path.
 */
package com.ixdevex.net;

/**
 * Network Request
 */
public interface RequestTag {

    String getCacheKey();

}
