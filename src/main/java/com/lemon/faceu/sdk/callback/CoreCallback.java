package com.lemon.faceu.sdk.callback;

/**
 * Callback that Core keeps for its owner; Core.initialize may be given null.
 */
public interface CoreCallback {
}
