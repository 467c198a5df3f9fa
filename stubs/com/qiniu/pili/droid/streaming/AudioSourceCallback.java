// Stand-in for the PLDroidMediaStreaming SDK's AudioSourceCallback (com.qiniu.pili.droid.streaming): captured PCM.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestamp, boolean eof);
}
