/*
 * Names the push channel that delivers messages and registration IDs.
 */
package com.ixdevex.pppush;

public enum PushType {
    XIAOMI,
    GETUI,
    GOOGLE;
}
