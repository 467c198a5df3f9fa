// Stand-in for the PLDroidMediaStreaming SDK's StreamingProfile (com.qiniu.pili.droid.streaming): encoder and publish settings.
package com.qiniu.pili.droid.streaming;

import com.qiniu.android.dns.DnsManager;

import org.json.JSONObject;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {
    private URI publishUrl;
    private Stream stream;

    /**
     * This and the other encoder and sender setters ignore their values, unlike the SDK's profile;
     * only the publish URL and the stream are kept.
     */
    public StreamingProfile setEncodingSizeLevel(int level) {
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        return this;
    }

    public StreamingProfile setAVProfile(AVProfile profile) {
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        return this;
    }

    public StreamingProfile setDnsManager(DnsManager dnsManager) {
        return this;
    }

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        publishUrl = new URI(url);
        return this;
    }

    public StreamingProfile setStream(Stream stream) {
        this.stream = stream;
        return this;
    }

    /** Whether a publish URL or a stream description says where to push. */
    boolean hasPublishTarget() {
        return publishUrl != null || stream != null;
    }

    public enum EncoderRCModes { QUALITY_PRIORITY }

    /**
     * These nested profiles drop their constructor arguments, where the SDK's keep them.
     */
    public static class AudioProfile {
        public AudioProfile(int sampleRate, int bitrate) {
        }
    }

    public static class VideoProfile {
        public VideoProfile(int fps, int bitrate, int maxKeyFrameInterval) {
        }
    }

    public static class AVProfile {
        public AVProfile(VideoProfile video, AudioProfile audio) {
        }
    }

    public static class StreamStatusConfig {
        public StreamStatusConfig(int intervalSeconds) {
        }
    }

    public static class SendingBufferProfile {
        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit, long lowThresholdTimeout) {
        }
    }

    public static class Stream {
        public Stream(JSONObject json) {
        }
    }

    public static class StreamStatus {
        public int videoFps;
        public int videoBitrate;
        public int audioFps;
        public int audioBitrate;
        public int totalAVBitrate;
    }
}
