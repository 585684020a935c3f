/*
 * Holds the settings for one published media stream: its id, whether audio and video exist and are
 * enabled, codec names, bandwidth limits, frame rate, a list of video layers, audio processing
 * switches and a degradation preference. Within this class, instances come only from the nested
 * Builder. Its getConfig adds the legacy single width and height to the layer list, sorts the
 * layers by pixel area, counts them and picks the video bandwidth, either from the per-layer
 * bitrates or from the value set directly. After construction most fields can be changed through
 * setters, and the codec setters reduce names to a fixed set. Three enums map native integer
 * indices to constants.
 */
package org.dalsano.webrtc.sdk.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.dalsano.webrtc.Logging;

public class VloudStreamConfig {

    private static final String TAG = "VloudStreamConfig";
    private String streamId;
    private boolean videoEnable;
    private boolean audioEnable;
    private boolean audioProcessing;
    private boolean audioNack;
    private boolean audioRedundancy;
    /**
     * Set once, at build time, to the number of layers; there is no setter, and addVideoResolution
     * grows videoInfos without touching this count.
     */
    private int videoStreamCount;
    private VideoStreamType videoStreamType;
    private boolean hasVideo;
    private boolean hasAudio;
    private String audioCodec = "";
    private String videoCodec = "";
    private String analysis = "";
    private int audioBandWidth;
    private int videoBandWidth;
    private int fps;
    private VideoLevel videoLevel;
    /**
     * Sorted by ascending pixel area when built; entries added later through addVideoResolution
     * are appended at the end without re-sorting.
     */
    private ArrayList<VideoInfo> videoInfos;
    /**
     * Values are the strings "true" or "false", as converted by Builder.setAudioProcessConfig;
     * keys are whatever the caller passed there.
     */
    private Map<String, String> audioProcessConfig;
    private VloudDegradationPreference degradationPreference;

    private VloudStreamConfig(String streamId,
            boolean hasVideo,
            boolean hasAudio,
            boolean videoEnable,
            boolean audioEnable,
            String audioCodec,
            String videoCodec,
            int fps,
            int audioBandWidth,
            int videoBandWidth,
            VideoInfo[] videoInfos,
            int videoStreamCount,
            VideoStreamType videoStreamType,
            boolean audioProcessing,
            boolean audioNack,
            boolean audioRedundancy,
            VideoLevel videoLevel,
            String analysis,
            Map<String, String> audioProcessConfig,
            VloudDegradationPreference degradationPreference) {

        this.streamId = streamId;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.videoEnable = videoEnable;
        this.audioEnable = audioEnable;
        // Builder values arrive exactly as given, without the mapping that setAudioCodec and
        // setVideoCodec apply, so "opus" or an empty string from the builder is kept as is.
        this.audioCodec = audioCodec;
        this.videoCodec = videoCodec;
        this.audioBandWidth = audioBandWidth;
        this.videoBandWidth = videoBandWidth;
        this.fps = fps;
        this.videoStreamCount = videoStreamCount;
        this.videoStreamType = videoStreamType;
        this.audioProcessing = audioProcessing;
        this.audioNack = audioNack;
        this.audioRedundancy = audioRedundancy;
        this.videoLevel = videoLevel;
        this.analysis = analysis;
        // Arrays.asList returns a fixed-size view of the array, so it is wrapped in an ArrayList
        // to let addVideoResolution append later.
        this.videoInfos = new ArrayList<>(Arrays.asList(videoInfos));
        // Keeps the builder's own map by reference, so later setAudioProcessConfig calls on the
        // same builder also show up in this config.
        this.audioProcessConfig = audioProcessConfig;
        this.degradationPreference = degradationPreference;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean getHasVideo() {
        return this.hasVideo;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public boolean getHasAudio() {
        return this.hasAudio;
    }

    public void setVideoEnable(boolean enable) {
        this.videoEnable = enable;
    }

    public boolean getVideoEnable() {
        return this.videoEnable;
    }

    public void setAudioEnable(boolean enable) {
        this.audioEnable = enable;
    }

    public boolean getAudioEnable() {
        return this.audioEnable;
    }

    public void setAudioCodec(String name) {
        // Matching ignores case, so "opus" becomes "OPUS"; a null name throws NullPointerException
        // from toUpperCase.
        switch (name.toUpperCase()) {
            case "OPUS":
                this.audioCodec = "OPUS";
                break;
            case "ISAC":
                this.audioCodec = "ISAC";
                break;
            case "PCMU":
                this.audioCodec = "PCMU";
                break;
            // AAC and MPEG4-GENERIC share a case, so both are stored as "MPEG4-GENERIC".
            case "AAC":
            case "MPEG4-GENERIC":
                this.audioCodec = "MPEG4-GENERIC";
                break;
            // Any unlisted name, for example "G722", also falls back to "MPEG4-GENERIC".
            default:
                this.audioCodec = "MPEG4-GENERIC";
        }
    }

    public String getAudioCodec() {
        return this.audioCodec;
    }

    public void setVideoCodec(String name) {
        // Matching ignores case ("vp9" becomes "VP9"); any other name falls to the default below,
        // and null throws.
        switch (name.toUpperCase()) {
            case "VP8":
                this.videoCodec = "VP8";
                break;
            case "VP9":
                this.videoCodec = "VP9";
                break;
            case "H264":
                this.videoCodec = "H264";
                break;
            default:
                this.videoCodec = "H264";
        }
    }

    public String getVideoCodec() {
        return this.videoCodec;
    }

    public void setAudioBandWidth(int audioBandWidth) {
        this.audioBandWidth = audioBandWidth;
    }

    public int getAudioBandWidth() {
        return this.audioBandWidth;
    }

    public void setVideoBandWidth(int videoBandWidth) {
        this.videoBandWidth = videoBandWidth;
    }

    public int getVideoBandWidth() {
        return this.videoBandWidth;
    }

    public void addVideoResolution(VideoInfo videoResolutions) {
        // Appends at the end, so the area order from the build is not kept, and videoStreamCount
        // is not updated.
        videoInfos.add(videoResolutions);
    }

    /**
     * Returns the live list, not a copy; changes a caller makes to it change this config.
     */
    public ArrayList<VideoInfo> getVideoInfos() {
        return videoInfos;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public String getStreamId() {
        return streamId;
    }

    public int getFps() {
        return this.fps;
    }

    public int getVideoStreamCount() {
        return this.videoStreamCount;
    }

    public void setVideoStreamType(VideoStreamType videoStreamType) {
        this.videoStreamType = videoStreamType;
    }

    public VideoStreamType getVideoStreamType() {
        return this.videoStreamType;
    }

    public void setAudioProcessing(boolean audioProcessing) {
        this.audioProcessing = audioProcessing;
    }

    public boolean getAudioProcessing() {
        return this.audioProcessing;
    }

    public void setAudioNack(boolean audioNack) {
        this.audioNack = audioNack;
    }

    public boolean getAudioNack() {
        return this.audioNack;
    }

    public void setAudioRedundancy(boolean audioRedundancy) {
        this.audioRedundancy = audioRedundancy;
    }

    public boolean getAudioRedundancy() {
        return this.audioRedundancy;
    }

    public void setVideoLevel(VideoLevel videoLevel) {
        this.videoLevel = videoLevel;
    }

    public VideoLevel getVideoLevel() {
        return videoLevel;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    private Map getAudioProcessConfig() {
        return audioProcessConfig;
    }

    public void setDegradationPreference(VloudDegradationPreference degradationPreference) {
        this.degradationPreference = degradationPreference;
    }

    public VloudDegradationPreference getDegradationPreference() {
        return degradationPreference;
    }

    public enum VideoStreamType {
        SUB,
        BIG;

        /**
         * Works only because SUB and BIG are declared in this order: 0 gives SUB and 1 gives BIG.
         */
        static VideoStreamType fromNativeIndex(int nativeIndex) {
            if (nativeIndex == 0 || nativeIndex == 1) {
                return VideoStreamType.values()[nativeIndex];
            }
            // Any other index, for example -1 or 5, falls back to BIG.
            return values()[BIG.ordinal()];
        }
    }

    public enum VideoLevel {
        MAIN,
        MID,
        LOW,
        TINY,
        NONE;

        /**
         * The index is used directly as an ordinal, so it must be 0 to 4 (MAIN to NONE); anything
         * else throws ArrayIndexOutOfBoundsException.
         */
        static VideoLevel fromNativeIndex(int nativeIndex) {
            return values()[nativeIndex];
        }
    }

    public enum VloudDegradationPreference {
        DISABLED,
        MAINTAIN_FRAMERATE,
        MAINTAIN_RESOLUTION,
        BALANCED;

        static VloudDegradationPreference fromNativeIndex(int nativeIndex) {
            // An index outside 0 to 3, for example 7 or -1, falls back to BALANCED; inside that
            // range it follows declaration order.
            if (nativeIndex < DISABLED.ordinal() || nativeIndex > BALANCED.ordinal()) {
                return values()[BALANCED.ordinal()];
            }
            return values()[nativeIndex];
        }
    }

    /**
     * Collects settings through chained setters that each return this; getConfig turns them into a
     * VloudStreamConfig.
     */
    public static class Builder {
        // 配置基础属性
        private String streamId;
        private String audioCodec;
        private String videoCodec;
        private int audioBandWidth;
        private int videoBandWidth;
        private int fps;
        private VideoStreamType videoStreamType;
        private boolean audioProcessing;
        private boolean audioNack;
        private boolean audioRedundancy;
        private String analysis;
        private VloudDegradationPreference degradationPreference;

        // 配置默认属性
        private boolean hasVideo = true;
        private boolean hasAudio = true;
        private boolean videoEnable = true;
        private boolean audioEnable = true;
        /**
         * Not settable; getConfig computes it from the number of layers.
         */
        private int videoStreamCount;

        // 已废弃，使用videoInfos代替
        private int width = 0;
        private int height = 0;

        private ArrayList<VideoInfo> videoInfos;
        private Map<String, String> audioProcessConfig;

        /**
         * Defaults: empty codec and analysis strings, BIG, audio processing on, NACK and
         * redundancy off, MAINTAIN_FRAMERATE; streamId stays null and bandwidths and fps stay 0
         * unless set.
         */
        private Builder() {
            audioCodec = "";
            videoCodec = "";
            analysis = "";
            videoStreamType = VideoStreamType.BIG;
            audioProcessing = true;
            audioNack = false;
            audioRedundancy = false;
            videoInfos = new ArrayList<>();
            audioProcessConfig = new HashMap<>();
            degradationPreference = VloudDegradationPreference.MAINTAIN_FRAMERATE;
        }

        public static Builder create() {
            return new Builder();
        }

        public Builder setHasVideo(boolean hasVideo) {
            this.hasVideo = hasVideo;
            return this;
        }

        public Builder setHasAudio(boolean hasAudio) {
            this.hasAudio = hasAudio;
            return this;
        }

        public Builder setAudioEnable(boolean enable) {
            this.audioEnable = enable;
            return this;
        }

        public Builder setVideoEnable(boolean enable) {
            this.videoEnable = enable;
            return this;
        }

        public Builder setAudioCodec(String audioCodec) {
            this.audioCodec = audioCodec;
            return this;
        }

        public Builder setVideoCodec(String videoCodec) {
            this.videoCodec = videoCodec;
            return this;
        }

        public Builder setAudioBandWidth(int audioBandWidth) {
            this.audioBandWidth = audioBandWidth;
            return this;
        }

        @Deprecated
        public Builder setVideoBandWidth(int videoBandWidth) {
            this.videoBandWidth = videoBandWidth;
            return this;
        }

        @Deprecated
        public Builder addVideoResolution(int width, int height) {
            // Passes bitrate -1, which marks the layer as having no bitrate of its own and makes
            // getConfig use the value from setVideoBandWidth.
            addVideoInfo(width, height, -1);
            return this;
        }

        /**
         * Nothing is checked here; a bitrate of -1 means "unspecified", and getConfig treats it
         * that way.
         */
        public Builder addVideoInfo(int width, int height, int bitrate) {
            videoInfos.add(new VideoInfo(width, height, bitrate));
            return this;
        }

        @Deprecated
        public Builder setVideoWidth(int width) {
            this.width = width;
            return this;
        }

        @Deprecated
        public Builder setVideoHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public Builder setStreamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        public Builder setVideoStreamType(VideoStreamType videoStreamType) {
            this.videoStreamType = videoStreamType;
            return this;
        }

        public Builder setAudioProcessing(boolean audioProcessing) {
            this.audioProcessing = audioProcessing;
            return this;
        }

        public Builder setAudioNack(boolean audioNack) {
            this.audioNack = audioNack;
            return this;
        }

        public Builder setAudioRedundancy(boolean audioRedundancy) {
            this.audioRedundancy = audioRedundancy;
            return this;
        }

        public Builder setAnalysis(String analysis) {
            this.analysis = analysis;
            return this;
        }

        /**
         * Merges into the builder's map instead of replacing it, so keys from earlier calls remain
         * and repeated keys are overwritten; a null Boolean value throws on toString.
         */
        public Builder setAudioProcessConfig(Map<String, Boolean> AudioProcessConfig) {
            for (Map.Entry<String, Boolean> entry : AudioProcessConfig.entrySet()) {
                audioProcessConfig.put(entry.getKey(), entry.getValue().toString());
            }
            return this;
        }

        public Builder setVloudDegradationPreference(VloudDegradationPreference degradationPreference) {
            this.degradationPreference = degradationPreference;
            return this;
        }

        public VloudStreamConfig getConfig() {
            // 兼容老的配置，最后加入，之后会被排序
            if (height != 0 && width != 0) {
                // Added before sorting, so it ends up in area order like the other layers; its -1
                // bitrate forces the bandwidth set through setVideoBandWidth.
                videoInfos.add(new VideoInfo(width, height, -1));
            }
            // Ascending by area: 640x360 (230400 pixels) comes before 1280x720 (921600 pixels),
            // whatever order they were added in.
            Collections.sort(videoInfos);
            // Counted after the legacy layer is added, so it includes that layer.
            videoStreamCount = videoInfos.size();
            VideoInfo[] videoInfoSet = new VideoInfo[videoInfos.size()];
            videoInfos.toArray(videoInfoSet);

            // Sum of the per-layer bitrates; it is used only if every layer has its own bitrate.
            int vBw = 0;
            boolean needUserVideoBw = false;
            for (VideoInfo videoInfo : videoInfoSet) {
                // 如果有一次没设置的值，直接采用外部传进来的带宽限制
                if (videoInfo.getBitrate() == -1) {
                    needUserVideoBw = true;
                }
                // A -1 bitrate is summed too, but then needUserVideoBw discards the sum.
                vBw += videoInfo.getBitrate();
            }
            // Layers with bitrates 300 and 800 give 1100; layers with 300 and -1 keep the value
            // from setVideoBandWidth, or 0 if it was never set. With no layers the loop does not
            // run and the result is 0, which replaces any value set directly.
            videoBandWidth = needUserVideoBw ? videoBandWidth : vBw;

            // setVideoStreamType(null) is allowed and ends up as BIG here.
            if (videoStreamType == null) {
                videoStreamType = VideoStreamType.BIG;
            }

            // Logged after the layers are sorted and the bandwidth is chosen, so the log shows the
            // final values.
            Logging.d(TAG, toString());
            // Configs built here always start with VideoLevel.NONE and the builder's analysis string.
            // The setters on the config can change both later.
            return new VloudStreamConfig(streamId,
                    hasVideo,
                    hasAudio,
                    videoEnable,
                    audioEnable,
                    audioCodec,
                    videoCodec,
                    fps,
                    audioBandWidth,
                    videoBandWidth,
                    videoInfoSet,
                    videoStreamCount,
                    videoStreamType,
                    audioProcessing,
                    audioNack,
                    audioRedundancy,
                    VideoLevel.NONE,
                    analysis,
                    audioProcessConfig,
                    degradationPreference);
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("streamId: ").append(streamId).append("; ");
            stringBuilder.append("hasVideo: ").append(hasVideo).append("; ");
            stringBuilder.append("hasAudio: ").append(hasAudio).append("; ");
            stringBuilder.append("videoEnable: ").append(videoEnable).append("; ");
            stringBuilder.append("audioEnable: ").append(audioEnable).append("; ");
            stringBuilder.append("audioCodec: ").append(audioCodec).append("; ");
            stringBuilder.append("videoCodec: ").append(videoCodec).append("; ");
            stringBuilder.append("audioBandWidth: ").append(audioBandWidth).append("; ");
            stringBuilder.append("videoBandWidth: ").append(videoBandWidth).append("; ");
            stringBuilder.append("fps: ").append(fps).append("; ");
            stringBuilder.append("resolutions: ");
            // Only width and height are printed; per-layer bitrates do not appear.
            for (VloudStreamConfig.VideoInfo vi : videoInfos) {
                stringBuilder.append("[").append(vi.getWidth()).append("x")
                        .append(vi.getHeight())
                        .append("]");
            }
            stringBuilder.append("; ");
            // Printed from the list size, which matches what getConfig stores as videoStreamCount.
            stringBuilder.append("videoStreamCount: ").append(videoInfos.size()).append("; ");
            stringBuilder.append("videoStreamType: ").append(videoStreamType).append("; ");
            stringBuilder.append("audioProcessing: ").append(audioProcessing).append("; ");
            stringBuilder.append("audioNack: ").append(audioNack).append("; ");
            stringBuilder.append("analysis: ").append(analysis).append("; ");
            stringBuilder.append("audioRedundancy: ").append(audioRedundancy).append("; ");
            stringBuilder.append("degradationPreference: ").append(degradationPreference).append("; ");
            return stringBuilder.toString();
        }
    }

    /**
     * One video layer: width, height and bitrate, with no setters. Layers are ordered by pixel
     * area only, so 1280x720 and 720x1280 compare as equal.
     */
    public static class VideoInfo implements Comparable<VideoInfo> {

        private int width;
        private int height;
        private int bitrate;

        public VideoInfo(int width, int height, int bitrate) {
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getBitrate() {
            return bitrate;
        }

        @Override
        public int compareTo(VideoInfo o) {
            // Negative when this layer has fewer pixels: 640x480 against 1280x720 gives 307200
            // minus 921600, which is -614400, so the smaller layer sorts first.
            return width * height - o.width * o.height;
        }
    }

    /**
     * setAudioProcessConfig accepts any key without checking it against these names.
     */
    public static final String AUDIO_TYPING_DETECTION = "typing_detection";
    public static final String AUDIO_ECHO_CANCELLATION = "echo_cancellation";
    public static final String AUDIO_AUTO_GAIN_CONTROL = "auto_gain_control";
    public static final String AUDIO_HIGHPASS_FILTER = "highpass_filter";
    public static final String AUDIO_NOISE_SUPPRESSION = "noise_suppression";
    public static final String AUDIO_EXPERIMENTAL_AGC = "experimental_agc";
    public static final String AUDIO_EXPERIMENTAL_NS = "experimental_ns";
    public static final String AUDIO_DELAY_AGNOSTIC_AEC = "delay_agnostic_aec";
    public static final String AUDIO_EXTENDED_FILTER_AEC = "extended_filter_aec";
    public static final String AUDIO_AUDIO_NETWORK_ADAPTOR = "audio_network_adaptor";
    public static final String AUDIO_STEREO_SWAPPING = "stereo_swapping";
    public static final String AUDIO_RESIDUAL_ECHO_DETECTOR = "residual_echo_detector";

}
