/*
 * Runs the movie library end to end on Robolectric's shadowed media classes. A microphone that
 * always hears 1000 is recorded through AudioWriter into an MP4 by MovieWriter. That recording and
 * a steady 2000 music track are then mixed by MultiAudioMixer into a second file. The AAC encoder
 * and decoder are registered as pass-through, and the final checks read the output file as raw
 * 16-bit samples.
 */
package com.lemon.faceu.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.os.Looper;

import com.lemon.faceu.core.Core;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/** The README's example of the movie library: record from the microphone, then mix it with music. */
@RunWith(RobolectricTestRunner.class)
public class AudioLibraryExampleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** 16-bit little-endian PCM of the given length, every sample the given value. */
    private static byte[] pcm(short value, int bytes) {
        // The buffer is filled one short at a time, so bytes must be even: with one byte left,
        // putShort throws BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(bytes).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) buffer.putShort(value);
        return buffer.array();
    }

    @Test
    public void recordsTheMicrophoneThenMixesItWithMusicIntoAFile() throws Exception {
        // The device: a microphone that hears a steady 1000, and AAC codecs that pass PCM through.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                // Every read is filled in full with samples of 1000 and reports size bytes read.
                System.arraycopy(pcm((short) 1000, size), 0, audioData, offset, size);
                return size;
            }
        });
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in));
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", passThrough);
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", passThrough);
        Core.initialize(RuntimeEnvironment.getApplication(), null);

        // Record: microphone -> AAC -> MP4.
        File voice = folder.newFile("voice.mp4");
        MovieWriter recording = new MovieWriter(voice);
        AudioWriter voiceEncoder = new AudioWriter(16000, 2);
        recording.addTrack(voiceEncoder);
        AudioFetcher microphone = new AudioFetcher(AudioFetcher.RATE_16000, AudioFetcher.CHANNEL_STEREO);
        microphone.setSink(voiceEncoder.asDataSink());
        microphone.startRecording();
        recording.start();
        // Recording runs for about 300 ms of real time. At 16000 Hz, stereo and 16 bits, that is
        // 64 bytes per millisecond, so the 64 * 200 = 12800-byte floor asks for at least 200 ms.
        Thread.sleep(300);
        microphone.stopRecording();
        recording.release();
        byte[] recorded = Files.readAllBytes(voice.toPath());
        assertTrue(recorded.length >= 64 * 200);

        // Mix: the recording with half a second of music (a steady 2000) into one audio track.
        String music = folder.newFile("music.mp4").getPath();
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 16000, 2);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(voice.getPath()), format, recorded);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(music), format, pcm((short) 2000, 64 * 500));
        CountDownLatch mixed = new CountDownLatch(1);
        // mixed::countDown is the callback that the polling loop below waits for.
        MultiAudioMixer mixer = new MultiAudioMixer(new String[]{voice.getPath(), music}, false, mixed::countDown);
        AudioWriter mixEncoder = new AudioWriter(mixer.getSampleRate(), mixer.getChannelCount());
        mixer.setSink(mixEncoder.asDataSink());
        File output = folder.newFile("mixed.mp4");
        MovieWriter writer = new MovieWriter(output);
        writer.addTrack(mixEncoder);
        writer.start();
        mixer.startReaders();
        // The readers report their end on the main thread.
        for (int i = 0; i < 500 && mixed.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        writer.release();

        // Where both play, each sample is their sum: 1000 + 2000.
        ByteBuffer samples = ByteBuffer.wrap(Files.readAllBytes(output.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertTrue(samples.limit() >= 64 * 200);
        assertEquals(3000, samples.getShort(0));
        // Offset 64 * 100 = 6400 bytes is 100 ms in, inside the recording's guaranteed 200 ms, so
        // both sources overlap there.
        assertEquals(3000, samples.getShort(64 * 100));
    }
}
