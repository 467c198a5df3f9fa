/*
 * Java bindings to the native fumedia library for converting pixels between YUV, RGBA and I420
 * byte arrays, rotating and cropping them, and using a handle-based graphic buffer. The static
 * initializer loads the library once, when the class is first used. On failure it logs the error
 * and clears the loaded flag instead of throwing. Callers should check isLoaded before any native
 * call, which would otherwise fail with UnsatisfiedLinkError.
 */
package com.lemon.faceu.sdk.utils;

import java.nio.ByteBuffer;

public class FuMedia {
    static final String TAG = "FuMedia";
    /**
     * Starts true and is set false only by the static block when loading throws.
     */
    static boolean loaded = true;

    static {
        try {
            // Catching Throwable also catches UnsatisfiedLinkError, which is an Error and not an
            // Exception.
            System.loadLibrary("fumedia");
        } catch (Throwable t) {
            Logger.error(TAG, "load libfumedia.so failed", t);
            loaded = false;
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static native void YUVtoRGBA(byte[] yuv, int width, int height, byte[] out);

    public static native void RGBAtoYUV(byte[] rgba, int width, int height, byte[] out);

    public static native void RGBAtoI420(byte[] rgba, int width, int height, int roffset, byte[] i420, int yoffset, int uoffset, int voffset);

    public static native void I420toRGBA(byte[] i420, int width, int height, int yoffset, int uoffset, int voffset, byte[] rgba, int roffset);

    public static native void rotateBitmap(byte[] src, int width, int height, int angle, byte[] out, int bufW, int bufH);

    public static native void cropBitmap(byte[] src, int srcWidth, int srcHeight, byte[] out, int cropX, int cropY,  int cropWidth, int cropHeight);

    /**
     * The returned long is the handle that I420toRGBAUseHandle, readGraphicBuffer, getBufferStride
     * and destroyGraphicBuffer take.
     */
    public static native long initGraphicBuffer(int width, int height);

    public static native void I420toRGBAUseHandle(
            long handle,
            int width,
            int height,
            int yoffset,
            int uoffset,
            int voffset,
            byte[] rgba,
            int roffset);

    public static native void readGraphicBuffer(long handle, ByteBuffer buffer, int width, int height);

    public static native void destroyGraphicBuffer(long handle);

    public static native int getBufferStride(long handle);

    public static native void freeNativeMemory(long addr);
}
