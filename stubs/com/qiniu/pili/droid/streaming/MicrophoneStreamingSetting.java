// Stand-in for the PLDroidMediaStreaming SDK's MicrophoneStreamingSetting (com.qiniu.pili.droid.streaming).
package com.qiniu.pili.droid.streaming;

public class MicrophoneStreamingSetting {
    public MicrophoneStreamingSetting setBluetoothSCOEnabled(boolean enabled) {
        return this;
    }
}
