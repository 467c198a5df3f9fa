/*
 * Finishes composer setup once the renderer's SurfaceTexture exists: it points the decoder at that
 * texture, hooks the writer's start callback and starts the writer thread.
 */
package com.lemon.faceu.audio;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import com.lemon.faceu.media.render.EffectRenderer;
import com.lemon.faceu.sdk.utils.Logger;

class ComposeSurfaceListener
        implements EffectRenderer.SurfaceListener {

    final VideoEffectComposer composer;

    ComposeSurfaceListener(VideoEffectComposer composer) {
        this.composer = composer;
    }

    @Override
    public void onSurfaceTextureCreated(SurfaceTexture surface) {
        // Wraps the renderer's own SurfaceTexture rather than the argument. The decoder output is
        // set before the writer starts, because the writer's start callback begins decoding.
        this.composer.decoder.setOutputSurface(new Surface(this.composer.renderer.getSurfaceTexture()));
        this.composer.writer.setCallback(this.composer.writerListener);
        this.composer.writer.start();
        Logger.info("VideoEffectComposer", "onSurfaceTextureCreated, start compose");
    }

    @Override
    public void onSurfaceDestroyed() {
        // Nothing to do here.
    }
}
