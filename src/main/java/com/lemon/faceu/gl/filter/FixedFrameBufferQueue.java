/*
 * Keeps a ring of offscreen framebuffers, each with its own texture, and hands them out in turn. A
 * caller takes the current pair from getCurrentBuffer, and once a consumer holds its texture,
 * passes a Semaphore to setFence, which records it and moves to the next slot. That slot is handed
 * out again only after the semaphore gets a permit. reallocate must run first, with a current GL
 * context, because the id arrays stay null until then.
 */
package com.lemon.faceu.gl.filter;

import android.opengl.GLES20;
import android.util.Pair;

import com.lemon.faceu.effect.gl.util.OpenGlUtils;
import com.lemon.faceu.sdk.utils.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class FixedFrameBufferQueue {
    static final String TAG = "FixedFrameBufferQueue";
    int[] frameBufferIds;
    int[] textureIds;
    int capacity = 5;
    int index = 0;
    /**
     * Keyed by texture id: an entry means that texture may still be in use until its semaphore
     * gets a permit, and it is removed once a waiter acquires that permit.
     */
    Map<Integer, Semaphore> fences; // fence for each tex

    public FixedFrameBufferQueue(int count) {
        this.capacity = count;
        fences = new HashMap<>();
    }

    public FixedFrameBufferQueue() {
        this(5);
    }

    public void reallocate(int width, int height) {
        if (frameBufferIds != null) {
            deleteAll();
        }
        allocate(width, height);
    }

    // return Pair<FrameBufferId, TextureId>
    public Pair<Integer, Integer> getCurrentBuffer() {
        // Blocks until the current slot's fence is released, then drops the fence. If the thread
        // is interrupted, it still waits without interruption and then sets the interrupt flag
        // again, so the slot is never handed out early and the caller can still see the interrupt.
        Semaphore fence = fences.get(textureIds[index]);
        if (fence != null) {
            try {
                fence.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
                fence.acquireUninterruptibly();
                Thread.currentThread().interrupt();
            }
            fences.remove(textureIds[index]);
        }
        int frameBufferId = frameBufferIds[index];
        int textureId = textureIds[index];
        return new Pair<>(frameBufferId, textureId);
    }

    public void setFence(int textureId, Semaphore fence) {
        if (fence != null) {
            // The index advances only when a fence is given, so with a null fence the same slot is
            // returned again. With capacity 5, index 4 becomes (4+1)%5 = 0 and wraps to the first
            // slot.
            index = (index + 1) % textureIds.length;
            fences.put(textureId, fence);
        }
    }

    public void release() {
        deleteAll();
    }

    void deleteAll() {
        // Waits for every outstanding fence before any GL object is deleted, so no texture is
        // freed while its semaphore is unreleased. index is not reset, but capacity never changes,
        // so it stays in range for the next allocate.
        if (frameBufferIds != null) {
            for (int i = 0; i < frameBufferIds.length; i++) {
                Semaphore fence = fences.get(textureIds[i]);
                if (fence != null) {
                    try {
                        fence.acquire();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        fence.acquireUninterruptibly();
                        Thread.currentThread().interrupt();
                    }
                }
            }
            for (int i = 0; i < frameBufferIds.length; i++) {
                Logger.log(TAG, "delete textureId: %d, fbid: %d", textureIds[i], frameBufferIds[i]);
            }
            GLES20.glDeleteFramebuffers(frameBufferIds.length, frameBufferIds, 0);
            frameBufferIds = null;
            GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
            textureIds = null;
            fences.clear();
        }
    }

    void allocate(int width, int height) {
        // Builds only while the arrays are null, which is why reallocate deletes first to get
        // textures at the new size.
        if (frameBufferIds == null) {
            frameBufferIds = new int[capacity];
            textureIds = new int[capacity];
            for (int i = 0; i < capacity; i++) {
                GLES20.glGenFramebuffers(1, frameBufferIds, i);
                GLES20.glGenTextures(1, textureIds, i);
                OpenGlUtils.setupFrameBuffer(frameBufferIds[i], textureIds[i], width, height);
                Logger.log(TAG, "new textureId: %d, fbId: %d", textureIds[i], frameBufferIds[i]);
            }
        }
    }
}
