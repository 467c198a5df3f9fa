// Stand-in for the PLDroidMediaStreaming SDK's StreamStatusCallback (com.qiniu.pili.droid.streaming): encoder statistics.
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
