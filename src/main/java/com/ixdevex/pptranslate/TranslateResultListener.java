package com.ixdevex.pptranslate;

import java.util.Map;

/**
 * Receives what a PPSpeechRecognizer hears: the final text translated into each target language,
 * the interim text, the end of an utterance, and that the recognizer stopped working.
 */
public interface TranslateResultListener {
    void onTranslateResult(Map<String, String> translations);

    void onInterimResult(String interim);

    void onUnavailable();

    void onUttranceEnd();
}
