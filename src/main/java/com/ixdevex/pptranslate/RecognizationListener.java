package com.ixdevex.pptranslate;

/**
 * Results of a StreamingRecognizeClient: final and interim hypotheses, the end of an utterance,
 * and that recognition is unavailable.
 */
public interface RecognizationListener {
    void onFinalResult(String hypothesis);

    void onInterimResult(String hypothesis);

    void onUnavailable();

    void onUttranceEnd();
}
