// Stand-in for the faceu library's EffectRenderer, an EGL thread that draws each decoded frame through the filters into
// the encoder's surface (a renderer): it hands a surface texture to the listener and takes each frame from the pipe
// without drawing it.
package com.lemon.faceu.media.render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.lemon.faceu.audio.PipeSyncHelper;
import com.lemon.faceu.engine.filter.group.GroupFilter;

public class EffectRenderer {
    private SurfaceListener listener;
    private PipeSyncHelper pipeSync;
    private SurfaceTexture surfaceTexture;
    private volatile boolean running;
    private Thread thread;

    public EffectRenderer(Surface output, int width, int height, int flags) {
    }

    public void setSurfaceListener(SurfaceListener listener) {
        this.listener = listener;
    }

    public void setFilter(GroupFilter filter) {
    }

    public void setPipeSync(PipeSyncHelper pipeSync) {
        this.pipeSync = pipeSync;
    }

    public void start() {
        running = true;
        surfaceTexture = new SurfaceTexture(0);
        listener.onSurfaceTextureCreated(surfaceTexture);
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    pipeSync.waitReadable();
                    pipeSync.markWritable();
                }
            }
        }, "EffectRenderer");
        thread.start();
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public void release() {
        running = false;
        if (thread != null) {
            // Wakes the frame loop so that it sees the end.
            pipeSync.markReadable();
        }
        listener.onSurfaceDestroyed();
    }

    public interface SurfaceListener {
        void onSurfaceTextureCreated(SurfaceTexture surface);

        void onSurfaceDestroyed();
    }
}
