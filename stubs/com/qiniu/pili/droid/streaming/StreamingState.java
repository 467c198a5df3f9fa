// Stand-in for the PLDroidMediaStreaming SDK's StreamingState (com.qiniu.pili.droid.streaming): session states.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    READY,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    DISCONNECTED
}
