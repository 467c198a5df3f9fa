/*
 * Receives BaseStreamer events: stream-state events arrive through the main-thread handler, and
 * speech results come directly from recognizer callbacks.
 */
package com.ixdevex.pplive;

import java.util.Map;

public interface StreamCallback {
    void onIoError();
    void onDisconnected();
    void onShutdown();
    void onStreaming();
    void onPrepared();
    void onResumed();
    void onTranslated(Map<String, String> translation);
    void onInterimText(String text);
    void onUtteranceEnd();
    void onRecognizerUnavailable();
}
