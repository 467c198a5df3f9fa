/*
 * Contract for an encoder that supplies its output format and drains encoded samples into a
 * MediaMuxer track.
 */
package com.lemon.faceu.audio;

import android.media.MediaFormat;
import android.media.MediaMuxer;

public interface MuxerTrackWriter {
    public MediaFormat dequeueFormat(MediaMuxer mediaMuxer);


    public void drainEncoder(MediaMuxer mediaMuxer, int mTrackIndex, boolean endOfStream);

    public void release();
}
