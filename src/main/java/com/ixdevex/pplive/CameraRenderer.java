/*
 * Optional beauty step for camera frames: when enabled, each external camera texture is drawn
 * through a filter group (external texture filter, then beauty filter) into a queued framebuffer,
 * and that output texture replaces the input. Rotation comes from the sensor orientation and
 * display rotation and sets texture coordinates each frame. onSurfaceCreated, onSurfaceChanged and
 * onSurfaceDestroyed must run in that order around onDrawFrame.
 */
package com.ixdevex.pplive;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Pair;
import android.view.WindowManager;

import com.ixdevex.common.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Camera Renderer
 */
public class CameraRenderer extends BaseSurfaceTextureCallback {

    private final FloatBuffer vertexBuffer;
    private final FloatBuffer texCoordBuffer;
    private com.lemon.faceu.engine.filter.group.GroupFilter pipeline;
    private com.lemon.faceu.filter.oes.ExternalTextureFilter textureMatrix;
    private com.lemon.faceu.gl.filter.FixedFrameBufferQueue frameQueue;
    private boolean beautyEnabled;
    protected com.lemon.faceu.engine.filter.orientation.Rotation rotation;
    private boolean frontCamera = true;

    CameraRenderer(Context context) {
        super(context);
        // GL reads vertex data from direct, native-order buffers; 4 is the byte size of a float.
        vertexBuffer = ByteBuffer.allocateDirect(com.lemon.faceu.core.LandmarkIndex.UNIT_QUAD_VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(com.lemon.faceu.core.LandmarkIndex.UNIT_QUAD_VERTICES).position(0);
        texCoordBuffer = ByteBuffer.allocateDirect(com.lemon.faceu.media.filter.rotation.TextureCoords.DEFAULT.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        texCoordBuffer.put(com.lemon.faceu.media.filter.rotation.TextureCoords.DEFAULT).position(0);
        updateRotation();
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        updateRotation();
    }

    private void updateRotation() {
        // The context must be an Activity, or this cast throws while the constructor runs.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        int degrees = windowManager.getDefaultDisplay().getRotation();
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(frontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK, info);
        // getRotation returns 0 to 3, so it is scaled to degrees and subtracted from the sensor
        // angle; adding 360 keeps the value positive before the modulo. Example: sensor 270 with
        // display rotation 1 gives (270 - 90 + 360) % 360 = 180.
        rotation = com.lemon.faceu.engine.filter.orientation.Rotation.fromDegrees((info.orientation - degrees * 90 + 360) % 360);
        Logger.debug("camera rotation:" + rotation.toString());
    }

    private void updateTexCoords() {
        texCoordBuffer.clear();
        // Recomputed on each beauty frame, so a change of rotation or camera shows on the next
        // frame; mirroring follows frontCamera.
        texCoordBuffer.put(com.lemon.faceu.media.filter.rotation.TextureCoords.forRotation(rotation, frontCamera, false)).position(0);
    }

    @Override
    public void applyBeauty(boolean apply) {
        this.beautyEnabled = apply;
    }

    @Override
    public void onSurfaceCreated() {
        textureMatrix = new com.lemon.faceu.filter.oes.ExternalTextureFilter();
        pipeline = new com.lemon.faceu.engine.filter.group.GroupFilter();
        pipeline.addFilter(textureMatrix);
        com.lemon.faceu.filter.beauty.BeautyFilter realBeautyFilter = new com.lemon.faceu.filter.beauty.BeautyFilter(5);
        pipeline.addFilter(realBeautyFilter);
        pipeline.initialize();
        frameQueue = new com.lemon.faceu.gl.filter.FixedFrameBufferQueue();

    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        pipeline.setSize(width, height);
        frameQueue.reallocate(width, height);
    }

    @Override
    public void onSurfaceDestroyed() {
        // Both cleanups share one try, so a throw from pipeline.destroy() skips frameQueue.release().
        try {
            if (pipeline != null) {
                pipeline.destroy();
            }
            if (frameQueue != null) {
                frameQueue.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onDrawFrame(int textureId, int texWidth, int texHeight, float[] transformMatrix) {
        // With beauty off the camera texture passes through untouched and no GL work is done here.
        if (beautyEnabled) {
            updateTexCoords();
            Pair<Integer, Integer> pair = frameQueue.getCurrentBuffer();
            textureMatrix.setTextureTransform(transformMatrix);
            // Draws into the queue's current buffer (pair.first) and hands its paired texture
            // (pair.second) back to the caller.
            pipeline.drawFrame(textureId, pair.first, vertexBuffer, texCoordBuffer);
            return pair.second;
        }
        return textureId;
    }


}
