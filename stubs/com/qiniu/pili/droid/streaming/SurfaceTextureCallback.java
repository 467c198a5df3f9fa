// Stand-in for the PLDroidMediaStreaming SDK's SurfaceTextureCallback (com.qiniu.pili.droid.streaming): camera frame hook.
package com.qiniu.pili.droid.streaming;

public interface SurfaceTextureCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(int width, int height);

    void onSurfaceDestroyed();

    int onDrawFrame(int textureId, int width, int height, float[] transformMatrix);
}
