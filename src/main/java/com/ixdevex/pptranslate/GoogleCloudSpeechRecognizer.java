/*
 * Streams PCM audio to a remote speech-recognition service over a gRPC channel and passes its
 * results on. Construction opens a channel to port 443. It then builds a StreamingRecognizeClient
 * from a JSON credentials asset, the sampling rate and the local language, and registers this
 * object as that client's listener. inputPCM hands each buffer's backing array to the client.
 * Final hypotheses go through the inherited onSpeech translation step, while interim, unavailable
 * and utterance-end events go straight to the listener, and destroy shuts the channel down.
 */
package com.ixdevex.pptranslate;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelProvider;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoogleCloudSpeechRecognizer extends PPSpeechRecognizer implements
        RecognizationListener {
    private ManagedChannel channel;
    private StreamingRecognizeClient recognizeClient;
    private int mSamplingRate;

    public GoogleCloudSpeechRecognizer(Context mContext,
            TranslateResultListener listener, String language,
            List<String> languges, int samplingRate) {
        super(mContext, listener, language, languges);
        // mSamplingRate has to be set before init() runs, because init passes it to the client.
        this.mSamplingRate = samplingRate;
        init();
    }

    private void init() {
        try {
            channel =
                    new OkHttpChannelProvider().builderForAddress(
                            "speech.googleapis.com", 443).build();
            InputStream stream = mContext.getAssets().open("credentials.json");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int b = -1;
            // The asset is copied one byte at a time into memory so it can then be decoded as
            // UTF-8 text and parsed as JSON.
            while ((b = stream.read()) != -1) {
                baos.write(b);
            }
            byte[] bytes = baos.toByteArray();
            baos.close();
            stream.close();
            JSONObject credentialsJSON =
                    JSON.parseObject(new String(bytes, "UTF-8"));
            recognizeClient =
                    new StreamingRecognizeClient(channel, credentialsJSON,
                            mSamplingRate, mLocalLanguage,
                            GoogleCloudSpeechRecognizer.this);
        } catch (Exception e) {
            // Any failure during setup leaves recognizeClient null, and inputPCM then drops all
            // audio.
            e.printStackTrace();
        }
    }

    @Override
    public void inputPCM(ByteBuffer buffer, int size) {
        if (recognizeClient == null) {
            return;
        }
        ((Buffer) buffer).clear();
        // array() needs an array-backed buffer, and the client reads the first size bytes of that
        // array.
        try {
            recognizeClient.recognizeBytes(buffer.array(), size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        try {
            // Waits up to 5 seconds for open calls to finish; an interruption is only printed.
            channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinalResult(String hypothesis) {
        // Final text goes through onSpeech so it is translated into each target language before it
        // reaches the listener.
        onSpeech(hypothesis);
    }

    @Override
    public void onInterimResult(String hypothesis) {
        mListener.onInterimResult(hypothesis);
    }

    @Override
    public void onUnavailable() {
        mListener.onUnavailable();
    }

    @Override
    public void onUttranceEnd() {
        mListener.onUttranceEnd();
    }
}
