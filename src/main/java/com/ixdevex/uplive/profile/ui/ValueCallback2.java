/*
 * Callback that receives a single long value each time that value changes.
 */
package com.ixdevex.uplive.profile.ui;

public interface ValueCallback2 {

    void onValueChanged(long v);

}
