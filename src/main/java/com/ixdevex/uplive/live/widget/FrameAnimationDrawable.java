/*
 * Plays a sequence of drawable resources frame by frame, advancing on a java.util.Timer background
 * thread at a fixed interval and drawing whichever frame is current. After the first pass it
 * switches once to an alternate frame set, which later repeats use; with the three-argument
 * constructor both sets are the same array. Frame changes, alpha and draw are synchronized because
 * the timer thread and the drawing thread share currentFrame and frameIndex.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import java.util.Timer;
import java.util.TimerTask;

public class FrameAnimationDrawable extends Drawable {
    private int[] frames;
    private int frameIndex;
    private int frameDuration;

    private Drawable currentFrame;

    private Context context;

    /**
     * A cancelled Timer cannot schedule again, so startFrom replaces it on every start.
     */
    private Timer timer = new Timer();

    /**
     * Kept so each newly loaded frame receives the last alpha that was set.
     */
    private int alpha = 255;

    private boolean repeat = false;

    /**
     * -1 means not yet measured. The first measurement is cached and never refreshed, even after
     * the switch to altFrames.
     */
    private int intrinsicWidth = -1;

    private int intrinsicHeight = -1;

    private int[] altFrames;
    /**
     * Becomes true at the end of the first pass and stays true, so the switch happens once.
     */
    private boolean swapped = false;

    /**
     * @param context
     * @param frameDuration Duration for each frame
     * @param frames        Resources ids of each frame.
     */
    public FrameAnimationDrawable(Context context, int frameDuration, int[] frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
        this.context = context;
        this.altFrames = frames;
    }

    public FrameAnimationDrawable(Context context, int frameDuration, int[] frames, int[] altF) {
        this.frameDuration = frameDuration;
        this.frames = frames;
        this.context = context;
        this.altFrames = altF;
    }

    public void start() {
        startFrom(0);
    }

    public synchronized void startFrom(int frameIndex) {
        // Shows the given frame at once, then advances every frameDuration ms starting one
        // interval later; calling it again restarts from the new index.
        this.frameIndex = frameIndex;
        showFrame(frameIndex);

        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                nextFrame();
            }
        }, frameDuration, frameDuration);
    }

    public synchronized void stop() {
        timer.cancel();
    }

    public int getDuration() {
        // frameDuration times the frame count, so 8 frames at 100 ms is 800 ms. After the switch
        // it counts altFrames.
        return frameDuration * frames.length;
    }

    /**
     * Set true if the animation should repeat after finishing last frame.
     *
     * @param repeat
     */
    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    private void showFrame(int index) {
        currentFrame = context.getResources().getDrawable(frames[index]);
        if (currentFrame != null) {
            // Bounds are copied when each frame loads, so a bounds change shows from the next
            // frame.
            currentFrame.setBounds(getBounds());
            currentFrame.setAlpha(alpha);
        }
    }

    private synchronized void nextFrame() {
        frameIndex++;

        // With 4 frames, moving from index 3 to 4 swaps in altFrames the first time. With repeat
        // on, index 0 of the current set shows next; otherwise the timer stops and the last frame
        // stays on screen.
        if (frameIndex >= frames.length) {
            if (!swapped) {
                swapped = true;
                frames = this.altFrames;
            }

            if (repeat) {
                frameIndex = 0;
                showFrame(frameIndex);
            } else {
                stop();
            }
        } else {
            showFrame(frameIndex);
        }
    }

    @Override
    public synchronized void draw(Canvas canvas) {
        if (currentFrame != null) {
            currentFrame.draw(canvas);
        }
    }

    @Override
    public synchronized void setAlpha(int alpha) {
        this.alpha = alpha;
        if (currentFrame != null) {
            currentFrame.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public int getIntrinsicWidth() {
        if (currentFrame == null) {
            // Loads the first frame so the size is known before start. That frame becomes
            // currentFrame, so draw shows it as well.
            currentFrame = context.getResources().getDrawable(frames[0]);
        }

        if (intrinsicWidth == -1 && currentFrame != null) {
            intrinsicWidth = currentFrame.getIntrinsicWidth();
        }

        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        if (currentFrame == null) {
            currentFrame = context.getResources().getDrawable(frames[0]);
        }

        if (intrinsicHeight == -1 && currentFrame != null) {
            intrinsicHeight = currentFrame.getIntrinsicHeight();
        }

        return intrinsicHeight;
    }
}
