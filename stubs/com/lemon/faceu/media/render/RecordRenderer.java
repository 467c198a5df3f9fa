// Stand-in for the faceu library's RecordRenderer, which draws each camera texture into the video encoder's surface
// (a renderer): it draws nothing and hands back a fence that is already free.
package com.lemon.faceu.media.render;

import android.view.Surface;

import java.nio.FloatBuffer;
import java.util.concurrent.Semaphore;

public class RecordRenderer {

    public void setOutputSurface(Surface surface) {
    }

    public void setSize(int width, int height) {
    }

    public void setRecording(boolean recording) {
    }

    public Semaphore drawFrame(int textureId, long timeStampNs, FloatBuffer vertices, FloatBuffer textureCoords) {
        return new Semaphore(1);
    }
}
