/*
 * Encodes PCM chunks into AAC-LC at 64 kbps with MediaCodec and hands the encoded samples to a
 * MediaMuxer track. As a PcmDataSink, writeData splits each chunk into input buffers of whole
 * milliseconds and timestamps each piece from its offset. As a MuxerTrackWriter, dequeueFormat
 * polls for the encoder's output format, drainEncoder copies ready output into the muxer, and
 * release shuts the encoder down. The expected order is: call dequeueFormat until it returns a
 * format, add that track to the muxer and start it, then call drainEncoder repeatedly, which
 * treats any later format change as an error. The lock keeps release from racing writeData's use
 * of the encoder.
 */
package com.lemon.faceu.audio;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import com.lemon.faceu.core.LandmarkIndex;
import com.lemon.faceu.sdk.utils.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AudioWriter implements PcmDataSink, MuxerTrackWriter {

    static final String TAG = "AudioWriter";

    MediaCodec encoder;

    final Object lock = new Object();

    final static String MIME_TYPE = "audio/mp4a-latm";

    /**
     * Floor for the next muxed timestamp, so the samples handed to the muxer never go back in
     * time.
     */
    long lastPresentationTimeUs = 0;

    MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

    /**
     * Only drainEncoder uses this field, because writeData's parameter of the same name shadows
     * it.
     */
    int bytesPerMs;

    public AudioWriter(int sampleRate, int channelCount) throws IOException  {

        //媒体格式的创建
        MediaFormat mediaFormat = MediaFormat.createAudioFormat(MIME_TYPE, sampleRate, channelCount);
        //设定编码码率
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
        mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        Logger.debug(TAG,"format: " + mediaFormat);
        bytesPerMs =sampleRate/1000*channelCount*2;// 2 = 每个样本的字节数(16位PCM)
        //创建编码器
        encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        //配置编码器格式
        encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
    }


    @Override
    public MediaFormat dequeueFormat(MediaMuxer mediaMuxer){
        MediaFormat newFormat = null;
        // Waits up to 50 ms for one status and returns null for anything but
        // INFO_OUTPUT_FORMAT_CHANGED, so callers poll until the result is non-null.
        int encoderOutputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 50000);
        if (encoderOutputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
           if(LandmarkIndex.hasFace) {
               Logger.debug(TAG, "no output available, spinning to await EOS");
           }
        } else if (encoderOutputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            // there should be only one output format
            newFormat = encoder.getOutputFormat();
            if(LandmarkIndex.hasFace) {
                Logger.debug(TAG, "encoder output format changed: " + newFormat);
            }
        } else if (encoderOutputBufferIndex < 0) {
            if(LandmarkIndex.hasFace) {
                Logger.debug(TAG, "unexcepted result from encode.dequueOutputBuffer");
            }
        }
        if(LandmarkIndex.hasFace) {
            Logger.debug(TAG,"getMediaFormat: " + newFormat);
        }
        return newFormat;
    }

    public PcmDataSink asDataSink() {
        return this;
    }

    @Override
    public void release() {
        Logger.info(TAG, "AudioWriter releasing everything");
        // Nulling the encoder under the lock makes a concurrent writeData return instead of using
        // a released codec.
        synchronized (lock) {
            if (null != encoder) {
                encoder.stop();
                encoder.release();
                encoder = null;
            }
        }
    }

    @Override
    public void drainEncoder(MediaMuxer mediaMuxer, int mTrackIndex, boolean endOfStream) {
        ByteBuffer[] encoderOutputBuffers = encoder.getOutputBuffers();

        while(true) {
            if(LandmarkIndex.hasFace) {
                Logger.debug(TAG, "audio drainData");
            }
            // The 1 ms timeout ends the loop as soon as nothing is ready, so each call drains what
            // is available and returns.
            int encoderOutputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 1000);
            if (encoderOutputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break;
            } else if (encoderOutputBufferIndex ==  MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // not expected for an encoder
                encoderOutputBuffers = encoder.getOutputBuffers();
            } else if (encoderOutputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // should happen before receiving buffers, and should only happen once
                throw new RuntimeException("format changed twice");
            } else if (encoderOutputBufferIndex < 0) {
                // let's ignore it
                Logger.warn(TAG, "unexpected result from encoder.dequeueOutputBuffer: " +
                        encoderOutputBufferIndex);
            } else {
                ByteBuffer encodedData = encoderOutputBuffers[encoderOutputBufferIndex];
                if (encodedData == null) {
                    throw new RuntimeException("encoderOutputBuffer " + encoderOutputBufferIndex +
                            " was null");
                }
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config data was pulled out and fed to the muxer when we got
                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    Logger.debug(TAG, "ignoring BUFFER_FLAG_CODEC_CONFIG");
                    // With the size zeroed, the config buffer skips the write and is only
                    // released.
                    bufferInfo.size = 0;
                }

                if (bufferInfo.size != 0) {
                    // -1 means no muxer track has been set up yet, so there is nowhere to write.
                    if (-1 == mTrackIndex) {
                        throw new RuntimeException("muxer hasn't started");
                    }

                    // The muxer reads from position to limit, so the window is narrowed to the
                    // valid bytes.
                    encodedData.position(bufferInfo.offset);
                    encodedData.limit(bufferInfo.offset + bufferInfo.size);


                    if (bufferInfo.presentationTimeUs < lastPresentationTimeUs) {
                        bufferInfo.presentationTimeUs = lastPresentationTimeUs;
                    }

                    if(LandmarkIndex.hasFace) {
                        Logger.debug(TAG, "writeSampleData to muxer, timeUs: " + bufferInfo.presentationTimeUs);
                    }
                    //保存数据
                    mediaMuxer.writeSampleData(mTrackIndex, encodedData, bufferInfo);

                    // The next floor adds the size divided by bytesPerMs, rounded up, in ms. For
                    // example, 300 bytes at 64 bytes per ms is 4 with 44 left over, so 5 ms, and
                    // the floor becomes pts + 5000.
                    int frames = bufferInfo.size / bytesPerMs;
                    int restBytes = (bufferInfo.size % bytesPerMs) > 0 ? 1 : 0;
                    lastPresentationTimeUs = ((long) (frames + restBytes) * 1000) + bufferInfo.presentationTimeUs;
                }

                // Released without rendering, since no output surface is configured.
                encoder.releaseOutputBuffer(encoderOutputBufferIndex, false);
            }
        }
    }

    @Override
    public void writeData(byte[] data, int size, long presentationTimeUs, int bytesPerMs) {
        if(LandmarkIndex.hasFace) {
            Logger.debug(TAG, "writeData size: %d, presentationTimeUs: %d, bytePreMS: %d", size,
                    presentationTimeUs, bytesPerMs);
        }
        // offset counts the bytes already queued, and the loop ends when it reaches size, so a
        // size of 0 returns at once.
        int offset = 0;

        while (true) {
            if(LandmarkIndex.hasFace) {
                Logger.debug(TAG, "writeData");
            }
            if (offset < size) {
                int writeDataLen = 0;
                ByteBuffer[] byteBuffers;
                int inputBufferIndex;
                synchronized (lock) {
                    if (null == encoder) {
                        if(LandmarkIndex.hasFace) {
                            Logger.debug(TAG, "Encoder is null, end looper");
                        }
                        return;
                    }
                    byteBuffers = encoder.getInputBuffers();
                    final int TIMEOUT_USEC = 16;
                    inputBufferIndex = encoder.dequeueInputBuffer(TIMEOUT_USEC);
                }
                // -1 is INFO_TRY_AGAIN_LATER, meaning no free input buffer, so the thread sleeps
                // 16 ms and retries the same offset.
                if(-1 == inputBufferIndex) {
                    try {
                        Thread.sleep(16);
                    } catch (InterruptedException e) {
                        Logger.error(TAG, "wait more data, but interrupted");
                    }
                    continue;
                }

                // Rounds down to whole milliseconds of the caller's bytesPerMs so each piece's
                // timestamp is exact. For example, 5000 bytes remaining with a capacity of 4096 at
                // 64 bytes per ms gives 4096.
                writeDataLen = Math.min(size - offset, byteBuffers[inputBufferIndex].capacity()) / bytesPerMs * bytesPerMs;
                // Less than a millisecond left: it goes as it is.
                if (writeDataLen == 0) writeDataLen = Math.min(size - offset, byteBuffers[inputBufferIndex].capacity());
                byteBuffers[inputBufferIndex].position(0);
                byteBuffers[inputBufferIndex].put(data, offset, writeDataLen);
                synchronized (lock) {
                    if(null != encoder) {
                        // Each piece's time is the chunk time plus its offset in whole ms; offset
                        // 4096 at 64 bytes per ms adds 64000 µs. If release ran since the dequeue,
                        // the piece is dropped.
                        encoder.queueInputBuffer(inputBufferIndex, 0, writeDataLen, offset / bytesPerMs * 1000 + presentationTimeUs, 0);
                    }
                }

                if(LandmarkIndex.hasFace) Logger.debug(TAG, "write data, size: %d time: %d",writeDataLen, offset / bytesPerMs * 1000 + presentationTimeUs);
                offset += writeDataLen;
            } else {
                if(LandmarkIndex.hasFace) {
                    Logger.debug(TAG, "offset > size");
                }
                break;
            }
        }
    }
}
