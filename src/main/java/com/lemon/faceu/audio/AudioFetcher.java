/*
 * Captures microphone PCM through AudioRecord on a background thread and pushes fixed-size chunks
 * to a PcmDataSink, stamped with uptime in microseconds. The constructor checks the configuration,
 * creates the recorder with ten times the platform's minimum buffer, and sizes a read buffer to
 * whole milliseconds. startRecording sets the recording flag, starts the recorder and spawns
 * RecordThread. stopRecording clears the flag and joins that thread, which stops and releases the
 * recorder itself. If the sink received nothing during a session, the thread writes buffer-sized
 * chunks covering the elapsed time, so the sink still gets a track of that length.
 */
package com.lemon.faceu.audio;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.lemon.faceu.core.LandmarkIndex;
import com.lemon.faceu.sdk.utils.Logger;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
  录音模块
 */
public class AudioFetcher {

    static final String TAG = "AudioFetcher";

    /**
     * Source-only marker annotation for the sample-rate parameter; it lists no allowed values and
     * nothing checks it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SampleRateDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelConfigDef {
    }

    /**
     * 采样频率 8000Hz
     */
    public static final int RATE_8000 = 8000;

    /**
     * 采样频率 16000Hz
     */
    public static final int RATE_16000 = 16000;

    /**
     * 单声道
     */
    public static final int CHANNEL_MONO = 2;

    /**
     * 双声道
     */
    public static final int CHANNEL_STEREO = 3;

    public static final int FORMAT_1 = 1;

    public static final int FORMAT_2 = 2;

    public static final int FORMAT_2_ALT = 2;


    public static final int BUFFER_MULTIPLIER = 10;

    AudioRecord audioRecord;

    PcmDataSink sink;

    int sampleRate;

    int channelConfig;

    int bytesPerMs;

    //数据最小单位buffer
    byte[] buffer;

    /**
     * Written by the caller's thread and read by RecordThread on every loop, hence volatile.
     */
    volatile boolean recording = false;

    Thread recordThread;

    public AudioFetcher(@SampleRateDef int sampleRate, @ChannelConfigDef int channelConfig ) throws IOException {
        // Rejects 8000 Hz or CHANNEL_MONO, whatever the other argument is.
        if(sampleRate == 8000 || channelConfig == AudioFetcher.CHANNEL_MONO){
            throw new RuntimeException("can't support this configuration");
        }

        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;

        //采样频率，单位是每秒声音采样的次数
        //通道数配置
        //采样格式配置
        int minBufferSize = AudioRecord.getMinBufferSize(
                this.sampleRate, this.channelConfig, FORMAT_2);

        // getMinBufferSize reports failure through negative error codes instead of throwing.
        if(AudioRecord.ERROR_BAD_VALUE == minBufferSize || AudioRecord.ERROR == minBufferSize){
            throw new IOException("get min buffer size failed, error: " + minBufferSize);
        }
        audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC,
                this.sampleRate,
                this.channelConfig,
                FORMAT_2,
                BUFFER_MULTIPLIER * minBufferSize);
        // A bad configuration can leave the recorder uninitialized without an exception, so it is
        // released before throwing.
        if (audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            audioRecord.release();
            throw new IOException("init AudioRecord failed!");
        }
        int bytesPerSample = this.channelConfig == CHANNEL_MONO ? 1 : 2;
        // For example, 16000 Hz with CHANNEL_STEREO gives 16 * 2 * 2 = 64 bytes per ms.
        bytesPerMs = this.sampleRate / 1000 * bytesPerSample * 2;
        // The read buffer is the minimum size rounded up to whole milliseconds. A minimum of 1000
        // bytes at 64 bytes per ms is 15 with 40 left over, so the buffer is 16 * 64 = 1024 bytes.
        int sizeInBytes =  (minBufferSize / bytesPerMs + ((minBufferSize % bytesPerMs) > 0 ? 1 : 0)) * bytesPerMs;
        buffer = new byte[sizeInBytes];
        for(int i = 0; i < sizeInBytes; ++i){
            buffer[i] = 0;
        }
    }

    public void setSink(PcmDataSink sink) {
        this.sink = sink;
    }

    public void startRecording() {
        Logger.info(TAG, "startRecoding");
        // The flag is set before the thread starts, so the thread's loop does not exit at once.
        recording = true;
        audioRecord.startRecording();
        recordThread = new RecordThread();
        recordThread.start();
    }

    public void stopRecording() {
        recording = false;
        // When a thread exists, it owns the recorder cleanup; otherwise the recorder is released
        // here.
        if (null != recordThread) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                Logger.error(TAG, "interrupt on join");
            }
        } else if (null != audioRecord) {
            audioRecord.release();
            audioRecord = null;
        }
    }

    class RecordThread extends Thread {

        @Override
        public void run() {
            long startTime = SystemClock.uptimeMillis();
            Logger.info(TAG, "record thread enter");
            int receivedBytes = 0;
            while (recording) {
                long readStartTime1 = System.currentTimeMillis();
                int readBytes = audioRecord.read(buffer, 0, buffer.length);
                long readTime = System.currentTimeMillis() - readStartTime1;
                // A read that returns within the same millisecond is followed by a sleep of one
                // buffer's duration, for example 1024 / 64 = 16 ms.
                if(0 == readTime){
                    try {
                        if(LandmarkIndex.hasFace) {
                            Logger.debug(TAG, "read ret too soon");
                        }
                        RecordThread.sleep(buffer.length / bytesPerMs);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (readBytes > 0) {
                    if (sink != null) {
                        // The timestamp is the uptime when the read returned, not a count of
                        // samples read.
                        sink.writeData(buffer, readBytes, SystemClock.uptimeMillis() * 1000, bytesPerMs);
                        receivedBytes += readBytes;
                    }
                }
            }
            long stopTime = SystemClock.uptimeMillis();
            //没有读取到录音数据时,按本次录制时长填充音轨
            if (0 ==receivedBytes) {
                if (null != sink) {
                    long t = startTime;
                    // Steps by one buffer's duration from startTime through stopTime inclusive,
                    // writing the whole buffer each time.
                    for(;t <= stopTime; t += buffer.length / bytesPerMs) {
                        sink.writeData(buffer, buffer.length, t * 1000, bytesPerMs);
                    }
                }
            }
            // The recorder is stopped and released on this thread after the loop, so the join in
            // stopRecording waits for it.
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
            Logger.info(TAG, "record thread exit");
        }
    }
}
