/*
 * Runs a list of filters as one. setSize gives every stage but the last its own framebuffer and
 * texture at the group's size, and drawFrame feeds each stage's output texture to the next. Only
 * the first stage uses the caller's vertex and texture coordinates. The children are initialized,
 * sized and destroyed together with the group, so filters must be added before those steps, which
 * walk the list as it is then.
 */
package com.lemon.faceu.engine.filter.group;

import android.opengl.GLES20;

import com.lemon.faceu.core.LandmarkIndex;
import com.lemon.faceu.gl.filter.GLFilter;
import com.lemon.faceu.media.filter.rotation.TextureCoords;
import com.lemon.faceu.effect.gl.util.OpenGlUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Filters drawn one after another: each but the last draws into a framebuffer of its own whose
 * texture is the next one's input, and the last draws into the target. The first filter gets the
 * caller's coordinates, the others the plain quad.
 */
public class GroupFilter extends GLFilter {
    protected final List<GLFilter> filters = new ArrayList<>();
    /**
     * Stages after the first draw the previous stage's texture over this fixed quad with the
     * default coordinates.
     */
    private final FloatBuffer quadVertices = asBuffer(LandmarkIndex.UNIT_QUAD_VERTICES);
    private final FloatBuffer quadTexCoords = asBuffer(TextureCoords.DEFAULT);
    private int[] frameBuffers;
    private int[] textures;

    public void addFilter(GLFilter filter) {
        filters.add(filter);
    }

    @Override
    public void onInitialized() {
        for (GLFilter filter : filters) {
            filter.initialize();
        }
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        // Dropping the old set first means a second setSize replaces the framebuffers instead of
        // keeping the old ones alive.
        releaseFrameBuffers();
        // One framebuffer per stage except the last: three filters make two, and a single filter
        // makes none and draws straight into the target.
        frameBuffers = new int[filters.size() - 1];
        textures = new int[filters.size() - 1];
        GLES20.glGenFramebuffers(frameBuffers.length, frameBuffers, 0);
        GLES20.glGenTextures(textures.length, textures, 0);
        for (int i = 0; i < frameBuffers.length; i++) {
            OpenGlUtils.setupFrameBuffer(frameBuffers[i], textures[i], width, height);
        }
        for (GLFilter filter : filters) {
            filter.setSize(width, height);
        }
    }

    /** Draws the chain into the given framebuffer, then binds the default one again. */
    public void drawFrame(int texId, int frameBuffer, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        GLES20.glViewport(0, 0, width, height);
        for (int i = 0; i < filters.size(); i++) {
            boolean last = i == filters.size() - 1;
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, last ? frameBuffer : frameBuffers[i]);
            filters.get(i).drawFrame(texId, i == 0 ? vertexBuffer : quadVertices, i == 0 ? textureBuffer : quadTexCoords);
            if (!last) {
                // With three filters, stage 0 reads the caller's texture into framebuffer 0, stage
                // 1 reads textures[0] into framebuffer 1, and stage 2 reads textures[1] into the
                // target.
                texId = textures[i];
            }
        }
        // The default framebuffer is bound afterwards even when another target was given.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public void drawFrame(int texId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        drawFrame(texId, 0, vertexBuffer, textureBuffer);
    }

    @Override
    public void onDestroy() {
        for (GLFilter filter : filters) {
            filter.destroy();
        }
        releaseFrameBuffers();
    }

    private void releaseFrameBuffers() {
        if (frameBuffers != null) {
            GLES20.glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
            GLES20.glDeleteTextures(textures.length, textures, 0);
            frameBuffers = null;
            textures = null;
        }
    }

    private static FloatBuffer asBuffer(float[] values) {
        // Four bytes per float in native order, rewound so reading starts at the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
