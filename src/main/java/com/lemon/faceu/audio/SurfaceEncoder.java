/*
 * Runs an H.264 encoder whose input is a Surface. A producer draws frames into getInputSurface.
 * The writer calls dequeueFormat until it gets a format to add a muxer track, then calls
 * drainEncoder repeatedly to copy samples into that track, passes endOfStream true on the last
 * drain, and finally calls release. The encoder starts in the constructor, so the surface is
 * usable at once. bufferInfo is reused by every dequeue and is not guarded, so these calls belong
 * on one thread.
 */
package com.lemon.faceu.audio;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.view.Surface;

import com.lemon.faceu.sdk.utils.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes what is drawn into its input surface to H.264 and drains the samples into one
 * MediaMuxer track. With a timestamp source, each sample takes that source's time.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SurfaceEncoder implements MuxerTrackWriter {

    static final String TAG = "SurfaceEncoder";

    final static String MIME_TYPE = "video/avc";

    MediaCodec encoder;
    Surface inputSurface;
    Clock timestampSource;
    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    public SurfaceEncoder(int width, int height, int bitRate, int frameRate) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // The interval is in seconds, so a key frame comes each second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        Logger.debug(TAG, "format: " + format);
        encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec needs the input surface to be created after configure and before start.
        inputSurface = encoder.createInputSurface();
        encoder.start();
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    public void setTimestampSource(Clock clock) {
        this.timestampSource = clock;
    }

    @Override
    public MediaFormat dequeueFormat(MediaMuxer mediaMuxer) {
        // As AudioWriter: null until the encoder reports its output format.
        int index = encoder.dequeueOutputBuffer(bufferInfo, 50000);
        return index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED ? encoder.getOutputFormat() : null;
    }

    @Override
    public void drainEncoder(MediaMuxer mediaMuxer, int mTrackIndex, boolean endOfStream) {
        if (endOfStream) {
            // No more frames will come from the surface; the loop below then keeps polling until
            // the end-of-stream buffer comes out.
            encoder.signalEndOfInputStream();
        }
        while (true) {
            int index = encoder.dequeueOutputBuffer(bufferInfo, 1000);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // In a normal drain, no ready output means returning to drawing; at the end,
                // polling goes on until the final buffer.
                if (!endOfStream) {
                    break;
                }
                continue;
            } else if (index < 0) {
                Logger.warn(TAG, "unexpected result from encoder.dequeueOutputBuffer: " + index);
                continue;
            }
            ByteBuffer encodedData = encoder.getOutputBuffer(index);
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                // Sent to the muxer with the output format already.
                bufferInfo.size = 0;
            }
            if (bufferInfo.size != 0) {
                if (timestampSource != null) {
                    // With a clock set, the codec's own timestamp is replaced by the clock's
                    // reading at drain time.
                    bufferInfo.presentationTimeUs = timestampSource.getTimeUs();
                }
                // Position and limit confine the buffer to this sample's bytes for
                // writeSampleData.
                encodedData.position(bufferInfo.offset);
                encodedData.limit(bufferInfo.offset + bufferInfo.size);
                mediaMuxer.writeSampleData(mTrackIndex, encodedData, bufferInfo);
            }
            // The buffer is released whether or not it was written, so the codec can reuse it.
            encoder.releaseOutputBuffer(index, false);
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                break;
            }
        }
    }

    @Override
    public void release() {
        // The write thread releases each track once, after its final drain.
        if (encoder != null) {
            encoder.stop();
            encoder.release();
            // The surface is released after the codec; nulling the encoder makes a second release
            // do nothing.
            inputSurface.release();
            encoder = null;
        }
    }
}
