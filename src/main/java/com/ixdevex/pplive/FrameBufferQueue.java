/*
 * Ring of five framebuffer and texture pairs, where each slot may carry a Semaphore that must be
 * released before the slot is reused. A caller takes the current slot with acquireNext, draws into
 * it, then calls recordFence with that slot's texture and a fence, which advances to the next
 * slot. setSize must come first, on a thread with the GL context current, since acquireNext reads
 * the arrays it allocates.
 */
package com.ixdevex.pplive;

import android.opengl.GLES20;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class FrameBufferQueue {

    static final String TAG = "FixedFrameBufferQueue";

    int index = 0;

    int[] frameBuffers;
    int[] textures;

    Map<Integer, Semaphore> fences = new HashMap<>();

    public void setSize(int width, int height) {
        if (frameBuffers != null) {
            releaseResources();
        }
        allocate(width, height);
    }

    public Pair<Integer, Integer> acquireNext() {
        // After waiting, the fence is removed, so the next acquire of this slot does not wait
        // again. If interrupted, the wait still ends only when the fence is released.
        Semaphore fence = fences.get(textures[index]);
        if (fence != null) {
            try {
                fence.acquire();
            } catch (InterruptedException e) {
                e.printStackTrace();
                fence.acquireUninterruptibly();
                Thread.currentThread().interrupt();
            }
            fences.remove(textures[index]);
        }
        return new Pair<>(frameBuffers[index], textures[index]);
    }

    /**
     * Advances to the next slot and records the fence that is released once
     * drawing into the given texture has finished.
     */
    public void recordFence(int textureId, Semaphore fence) {
        // A fence stored for slot 0 is waited on only when index returns to 0, five recordFence
        // calls later; index always stays within 0 to 4.
        index = (index + 1) % textures.length;
        fences.put(textureId, fence);
    }

    public void destroy() {
        releaseResources();
    }

    void releaseResources() {
        if (frameBuffers != null) {
            for (int i = 0; i < frameBuffers.length; i ++) {
                // Each outstanding fence is waited on before deletion, so no slot's GL objects go
                // away while its drawing is pending; the fences are cleared together below rather
                // than removed one by one.
                Semaphore fence = fences.get(textures[i]);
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

            GLES20.glDeleteFramebuffers(frameBuffers.length, frameBuffers, 0);
            frameBuffers = null;
            com.lemon.faceu.sdk.utils.c_2.b(TAG, "delete record fbbuffer");

            GLES20.glDeleteTextures(textures.length, textures, 0);
            textures = null;
            com.lemon.faceu.sdk.utils.c_2.b(TAG, "delete record texture");
            fences.clear();
        }
    }

    void allocate(int width, int height) {
        if (frameBuffers == null) {
            // Only runs when nothing is allocated, which setSize ensures by releasing first; index
            // is kept across resizes and stays valid because the slot count is fixed at five.
            frameBuffers = new int[5];
            textures = new int[5];
            for (int i = 0; i < 5; i ++) {
                GLES20.glGenFramebuffers(1, frameBuffers, i);
                GLES20.glGenTextures(1, textures, i);
                com.lemon.faceu.a.f.d.a_2.a(frameBuffers[i], textures[i], width, height);
                com.lemon.faceu.sdk.utils.c_2.b(TAG, "bind fb buffer, width: %d, height: %d", width, height);
            }
        }
    }
}
