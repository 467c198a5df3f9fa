/*
 * Reads rendered GL textures back into CPU byte buffers and hands them to a FrameListener on a
 * private looper thread. startRecording starts that thread and blocks until run has created the
 * handler. acquireFrame binds textures, so it needs a current GL context. It queues each texture,
 * and once five are queued it reads the oldest through that texture's GraphicBuffer into one of
 * three pooled direct buffers, then posts the result to the handler. The handler thread delivers
 * or recycles each frame and returns its buffer to the pool. stopRecording posts stop and quit
 * messages and joins the thread, which then destroys the cached GraphicBuffers.
 */
package com.lemon.faceu.reader;

import android.annotation.TargetApi;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lemon.faceu.core.LandmarkIndex;
import com.lemon.faceu.engine.filter.orientation.Rotation;
import com.lemon.faceu.sdk.utils.FuMedia;
import com.lemon.faceu.sdk.utils.Logger;
import com.lemon.faceu.sdk.utils.Util;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Semaphore;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SyncEglImageReader implements ImageReader, Runnable {
    final static String TAG = "SyncEGLImageReader";
    private final static int MSG_STOP = 1;
    private final static int MSG_DELIVER = 2;
    private final static int MSG_RECYCLE = 3;
    private final static int MSG_QUIT = 4;
    /**
     * Pool size. A texture is read only when MAX_BUFFERS + 2 frames are pending, so each readback
     * lags the newest texture by four frames.
     */
    final static int MAX_BUFFERS = 3;


    static class Frame {
        long timestamp;
        ByteBuffer buffer;
        boolean flipped;
        long startTime;
    }

    /**
     * A texture waiting to be read. Its textureId is also the key for its GraphicBuffer in
     * bufferIds.
     */
    static class PendingFrame {
        int textureId;
        boolean flipped;
        long timestamp;
        long startTime;
    }

    final Queue<PendingFrame> pendingFrames = new LinkedList<>();

    FrameListener listener;
    int height;
    int width;
    /**
     * Created on the first accepted acquireFrame call with MAX_BUFFERS direct buffers of
     * width*height*4 bytes each. For example, 720x1280 gives 3,686,400 bytes per buffer.
     */
    Queue<ByteBuffer> bufferPool;

    private boolean running;
    private final Object lock = new Object();
    private boolean ready;
    /**
     * running, ready and handler change under lock. handler is also volatile, so acquireFrame and
     * stopRecording read it without holding the lock.
     */
    private volatile ReaderHandler handler;
    /**
     * Maps a texture id to its GraphicBuffer handle. acquireFrame fills it, and run destroys and
     * clears the entries after the looper ends.
     */
    Map<Integer, Long> bufferIds = new HashMap<>();

    private static class ReaderHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep the reader alive. Messages arriving after the
         * reader is collected are logged and dropped.
         */
        private WeakReference<SyncEglImageReader> reader;

        public ReaderHandler(SyncEglImageReader reader) {
            this.reader = new WeakReference<>(reader);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            Object obj = msg.obj;
            SyncEglImageReader syncEglImageReader = reader.get();
            if (syncEglImageReader == null) {
                Logger.warn(TAG, "reader is null");
                return;
            }
            switch (what) {
                case MSG_STOP:
                    syncEglImageReader.onStop();
                    break;
                case MSG_RECYCLE:
                    syncEglImageReader.recycleBuffer(((Frame) obj));
                    break;
                case MSG_DELIVER:
                    syncEglImageReader.deliverFrame(((Frame) obj));
                    break;
                // Quitting lets Looper.loop in run return, so run can reset state and free
                // GraphicBuffers.
                case MSG_QUIT:
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }

                    break;
                default:
                    throw new RuntimeException("Unhandled msg what=" + what);
            }
        }
    }

    @Override
    public void startRecording(EGLContext eglContext, int width, int height) {
        Logger.debug(TAG, "startRecording");
        synchronized (lock) {
            // A second start while the thread runs is ignored, so only one reader thread exists at
            // a time.
            if (running) {
                Logger.warn(TAG, "thread already running");
                return;
            }
            running = true;
            Thread thread = new Thread(this, "SyncEGLImageReader");
            thread.start();
            // Waits until run has created handler and set ready, so handler is non-null when the
            // wait ends. lock.wait releases the lock while waiting. The loop also covers spurious
            // wakeups and ignored interrupts.
            while (!ready) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    // ignore
                }
            }
        }

        // Set after the thread is up. acquireFrame sizes pooled buffers and new GraphicBuffers
        // from these fields.
        this.height = height;
        this.width = width;
    }

    @Override
    public void stopRecording() {
        Logger.debug(TAG, "stopRecording");
        if (handler != null) {
            Logger.debug(TAG, "stopRecording run");
            // The thread is captured before posting quit, because run sets handler to null once
            // the looper exits.
            Thread thread = handler.getLooper().getThread();

            // Messages are handled in order, so any frames already posted are handled first, then
            // onStop, and only then the quit.
            handler.sendMessage(handler.obtainMessage(MSG_STOP));
            handler.sendMessage(handler.obtainMessage(MSG_QUIT));
            // wait for the thread to exit

            if (running) {
                Util.Stopwatch watch = new Util.Stopwatch();
                try {
                    // Blocks until run returns, which includes destroying every GraphicBuffer in
                    // bufferIds.
                    thread.join();
                } catch (InterruptedException ie) {
                    Logger.error(TAG, "thread interrupt failed");
                }
                Logger.debug(TAG, "stopRecording cost: " + watch.elapsed());
            }

        }
    }

    @Override
    public void setListener(FrameListener listener) {
        this.listener = listener;
    }

    @Override
    public Semaphore acquireFrame(int textureId, long timestamp, boolean flipped) {
        synchronized (lock) {
            // Returns null before startRecording has finished or after the reader thread has
            // exited.
            if (!ready) {
                return null;
            }
        }
        Handler h = handler;
        if (h == null) {
            return null;
        }

        // A frame with a zero timestamp is rejected before it is queued.
        if (timestamp == 0) {
            Logger.warn(TAG, "got SurfaceTexture with timestamp of zero");
            return null;
        }

        long start = System.currentTimeMillis();

        PendingFrame pendingFrame = new PendingFrame();
        pendingFrame.textureId = textureId;
        pendingFrame.timestamp = timestamp;
        pendingFrame.flipped = flipped;
        // startTime is recorded only when LandmarkIndex.hasEyes is set, the same flag that turns
        // on the timing logs.
        if (LandmarkIndex.hasEyes) {
            pendingFrame.startTime = System.currentTimeMillis();
        }
        pendingFrames.add(pendingFrame);

        // Pool buffers take the width and height in effect at the first accepted frame. A later
        // size change is handled per buffer below.
        if (null == bufferPool) {
            bufferPool = new ArrayBlockingQueue<>(MAX_BUFFERS);
            for (int i = 0; i < MAX_BUFFERS; i++) {
                ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
                bufferPool.add(buffer);
            }
        }

        // An equality check is enough because reaching five always polls one frame, leaving four.
        // For example, calls 1 to 4 only queue, and call 5 reads the texture from call 1.
        if (pendingFrames.size() == MAX_BUFFERS + 2) {
            PendingFrame pf = pendingFrames.poll();
            if (pf != null) {
                // If all pooled buffers are still with the handler thread, the polled frame is
                // dropped without being read.
                ByteBuffer buffer = bufferPool.poll();
                if (buffer != null) {
                    boolean destroy = false;
                    Long bufferId = bufferIds.get(pf.textureId);
                    // The first readback for a texture id creates its GraphicBuffer at the current
                    // size and caches it for later frames.
                    if (null == bufferId) {
                        destroy = true;
                        bufferId = FuMedia.initGraphicBuffer(width, height);
                        bufferIds.put(pf.textureId, bufferId);
                        Logger.debug(TAG, "init GraphicBuffer, width: %d, height: %d", width, height);
                    }

                    // A pooled buffer of the wrong size is replaced by a new one. The replacement
                    // returns to the pool after the handler is done with it.
                    if (buffer.capacity() != width * height * 4) {
                        buffer = ByteBuffer.allocateDirect(width * height * 4);
                        Logger.debug(TAG, "alloc buffer");
                    }

                    long start1 = System.currentTimeMillis();
                    // The texture is bound to GL_TEXTURE_2D only around the readGraphicBuffer
                    // call, then the binding is reset to 0.
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, pf.textureId);
                    FuMedia.readGraphicBuffer(bufferId, buffer, width, height);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

                    if (LandmarkIndex.hasEyes) {
                        Logger.debug(TAG, "read cost: " + (System.currentTimeMillis() - start1));
                    }
                    Frame frame = new Frame();
                    frame.buffer = buffer;
                    frame.timestamp = pf.timestamp;
                    frame.flipped = pf.flipped;
                    frame.startTime = pf.startTime;

                    // 新建GraphicBuffer后的首帧只回收buffer，不回调
                    if (destroy) {
                        h.sendMessage(h.obtainMessage(MSG_RECYCLE, frame));
                    } else {
                        h.sendMessage(h.obtainMessage(MSG_DELIVER, frame));
                    }
                }
            }
        }

        if (LandmarkIndex.hasEyes) {
            Logger.debug(TAG, "total read cost: " + (System.currentTimeMillis() - start));
        }
        // Every non-null result is a new one-permit Semaphore, created after any readback has
        // already finished.
        return new Semaphore(1);
    }


    void onStop() {
    }

    @Override
    public void clearFrames() {
        pendingFrames.clear();
    }


    @Override
    public void run() {
        // Looper.prepare has to run before ReaderHandler is created, since the handler binds to
        // this thread's looper.
        Looper.prepare();
        synchronized (lock) {
            handler = new ReaderHandler(this);
            this.ready = true;
            // Wakes startRecording, which waits on lock until ready is set.
            lock.notify();
        }
        // Handles messages here until MSG_QUIT quits the looper.
        Looper.loop();

        Logger.debug(TAG, "Encoder thread exiting");
        // Resetting these lets a later startRecording start a new thread. acquireFrame returns
        // null from now on.
        synchronized (lock) {
            running = false;
            ready = false;
            handler = null;
        }

        // GraphicBuffers are freed on this thread after the loop ends. Clearing bufferIds means a
        // restart creates new ones.
        for (Long bufferId : bufferIds.values()) {
            FuMedia.destroyGraphicBuffer(bufferId);
            Logger.info(TAG, "destroy graphic bufferId: " + bufferId);
        }
        bufferIds.clear();
    }

    void recycleBuffer(Frame frame) {
        // Returns the buffer to the pool without calling the listener.
        bufferPool.add(frame.buffer);
    }

    void deliverFrame(Frame frame) {
        if (listener != null) {
            // The listener gets height before width, matching FrameListener's parameter order. A
            // flipped frame maps to NORMAL and an unflipped one to ROTATION_180.
            listener.onFrame(frame.timestamp, frame.buffer, this.height, this.width, frame.flipped ? Rotation.NORMAL : Rotation.ROTATION_180);
        }

        if (LandmarkIndex.hasEyes) {
            Logger.debug(TAG, "frame entire cost: " + (System.currentTimeMillis() - frame.startTime));
        }
        // The buffer returns to the pool as soon as onFrame returns, so a listener must copy any
        // data it keeps.
        bufferPool.add(frame.buffer);
    }
}
