package com.ixdevex.pptranslate;

import com.alibaba.fastjson.JSONObject;

import io.grpc.ManagedChannel;

/**
 * Streams PCM in one language to the speech service over a gRPC channel and reports the
 * hypotheses to the listener. No speech service can be reached through the channel in this build,
 * so the first audio reports recognition unavailable, once; the owner then stops sending audio.
 */
public class StreamingRecognizeClient {
    private final ManagedChannel channel;
    private final RecognizationListener listener;
    private boolean unavailable;

    public StreamingRecognizeClient(ManagedChannel channel, JSONObject credentials, int samplingRate,
            String language, RecognizationListener listener) {
        this.channel = channel;
        this.listener = listener;
    }

    public void recognizeBytes(byte[] data, int size) {
        if (unavailable || channel.isShutdown()) {
            return;
        }
        unavailable = true;
        listener.onUnavailable();
    }
}
