/*
 * Receives the outcome of one share: success, failure with its cause, or cancel.
 */
package com.ixdevex.share;

public interface ShareCallback {
    void onSuccess(Platform platform);

    void onFailure(Platform platform, Throwable t);

    void onCancel(Platform platform);
}
