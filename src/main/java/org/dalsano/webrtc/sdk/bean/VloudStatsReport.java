/*
 * Turns one JSON text of connection statistics into a tree of plain objects with public fields and
 * accessors. The outer constructor parses the text and hands each present section to a nested
 * type. The statistics object and each transport entry are passed on already parsed. The
 * bandwidth, bitrate, packet loss, resolution and quality sections are passed on as text, which
 * the nested constructor parses again. Every constructor catches JSONException itself and prints
 * the stack trace, so such a failure ends parsing of that one object at the failing key and never
 * reaches the caller.
 */
package org.dalsano.webrtc.sdk.bean;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the parsed report. A section field is null, and framerate is 0, when its key was missing
 * or parsing stopped before reaching it.
 */
public class VloudStatsReport {

    /**
     * Built from a value that is already a JSON object, unlike the five sections that follow,
     * which arrive as text.
     */
    public VldStatsStatistics statsStatistics;

    public VldStatsBandWidth bandwidth;

    public VldStatsBitrate bitrate;

    public VldStatsPacketLoss packetLoss;

    public VldStatsResolution resolution;

    public VldStatsQuality quality;

    /**
     * Stays 0 both when the key is absent and when an earlier key failed, so 0 alone cannot tell
     * those cases from a reported rate of zero.
     */
    public int framerate;

    /**
     * A boxed Double, so an absent key leaves null rather than 0.0, which keeps "not reported"
     * apart from a real level of zero.
     */
    public Double avgAudioLevel;

    public Double audioLevel;

    /**
     * Holds one entry per element of the "transport" array, in input order; null when that key is
     * absent.
     */
    public VldStatsNewTransport[] transport_new;

    @Override
    public String toString() {
        // Prints statsStatistics last even though it is parsed first. Arrays.toString prints
        // "null" for an unset array and shows each entry through its own toString.
        return "VloudStatsReport{" +
                "bandwidth=" + bandwidth +
                ", bitrate=" + bitrate +
                ", packetLoss=" + packetLoss +
                ", resolution=" + resolution +
                ", quality=" + quality +
                ", framerate=" + framerate +
                ", avgAudioLevel=" + avgAudioLevel +
                ", audioLevel=" + audioLevel +
                ", transport_new=" + Arrays.toString(transport_new) +
                ", statsStatistics=" + statsStatistics +
                '}';
    }

    /**
     * Reads keys in a fixed order inside one try block, so a JSONException at any key skips every
     * later key. For example, a non-numeric framerate leaves avgAudioLevel, audioLevel and
     * transport unset even when the input has them. Failures inside the nested constructors are
     * caught there and do not stop this one.
     */
    public VloudStatsReport(String statsStr) {
        try {
            // The whole text must parse as a JSON object; if it does not, the catch below leaves
            // every field at its default.
            JSONObject statsObj = new JSONObject(statsStr);
            if (statsObj.has("statistics")) {
                statsStatistics = new VldStatsStatistics(statsObj.getJSONObject("statistics"));
            }
            // These five sections are read as strings and parsed again by their own constructors,
            // so each value must yield JSON object text. If that inner parse fails, the section
            // object is still created and assigned here, with its numbers left at 0.
            if (statsObj.has("bandwidth")) {
                bandwidth = new VldStatsBandWidth(statsObj.getString("bandwidth"));
            }
            if (statsObj.has("bitrate")) {
                bitrate = new VldStatsBitrate(statsObj.getString("bitrate"));
            }
            if (statsObj.has("packetLoss")) {
                packetLoss = new VldStatsPacketLoss(statsObj.getString("packetLoss"));
            }
            if (statsObj.has("resolution")) {
                resolution = new VldStatsResolution(statsObj.getString("resolution"));
            }
            if (statsObj.has("quality")) {
                quality = new VldStatsQuality(statsObj.getString("quality"));
            }
            if (statsObj.has("framerate")) {
                framerate = statsObj.getInt("framerate");
            }
            if (statsObj.has("avgAudioLevel")) {
                avgAudioLevel = statsObj.getDouble("avgAudioLevel");
            }
            if (statsObj.has("audioLevel")) {
                audioLevel = statsObj.getDouble("audioLevel");
            }
            // An empty array gives a zero-length array, not null, so callers can loop over it
            // without a separate check.
            if (statsObj.has("transport")) {
                JSONArray transport_news = statsObj.getJSONArray("transport");
                // The array is sized before it is filled, so if element i is not an object the
                // loop stops at i and slots i onward stay null. For three entries whose second is
                // a plain string, slot 0 holds an entry and slots 1 and 2 are null.
                transport_new = new VldStatsNewTransport[transport_news.length()];
                for (int i = 0; i < transport_news.length(); i++) {
                    transport_new[i] = new VldStatsNewTransport(transport_news.getJSONObject(i));
                }
            }

        } catch (JSONException e) {
            // Only logs the error; the constructor still completes, and the report keeps whatever
            // fields were set before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the input had no "statistics" key, when that value was not an object, or
     * when the text did not parse.
     */
    public VldStatsStatistics getStatsStatistics() {
        return statsStatistics;
    }

    public void setStatsStatistics(VldStatsStatistics statsStatistics) {
        this.statsStatistics = statsStatistics;
    }

    /**
     * Byte and packet counters for audio and for video, each left at 0 unless read from the input.
     */
    public static class VldStatsStatistics {
        private long audioBytesReceived;
        private long audioBytesSent;
        private long audioPacketsReceived;
        private long audioPacketsSent;
        private long videoBytesReceived;
        private long videoBytesSent;
        private long videoPacketsReceived;
        private long videoPacketsSent;

        /**
         * Both "audio" and "video" must be objects. A missing audio object throws at the first
         * step and leaves all eight counters at 0, the video ones included. A missing video object
         * keeps the audio counters already read. Byte counts go through getLong. Packet counts go
         * through getInt and are widened, so they are limited to the int range.
         */
        public VldStatsStatistics(JSONObject statisticObj) {
            try {
                JSONObject audioObj = statisticObj.getJSONObject("audio");
                if (audioObj.has("bytesReceived")) {
                    audioBytesReceived = audioObj.getLong("bytesReceived");
                }
                if (audioObj.has("bytesSent")) {
                    audioBytesSent = audioObj.getLong("bytesSent");
                }
                if (audioObj.has("packetsReceived")) {
                    audioPacketsReceived = audioObj.getInt("packetsReceived");
                }
                if (audioObj.has("packetsSent")) {
                    audioPacketsSent = audioObj.getInt("packetsSent");
                }
                JSONObject videoObj = statisticObj.getJSONObject("video");
                if (videoObj.has("bytesReceived")) {
                    videoBytesReceived = videoObj.getLong("bytesReceived");
                }
                if (videoObj.has("bytesSent")) {
                    videoBytesSent = videoObj.getLong("bytesSent");
                }
                if (videoObj.has("packetsReceived")) {
                    videoPacketsReceived = videoObj.getInt("packetsReceived");
                }
                if (videoObj.has("packetsSent")) {
                    videoPacketsSent = videoObj.getInt("packetsSent");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * These accessors read and write single counters directly; the setters do no range or sign
         * checks.
         */
        public long getAudioBytesReceived() {
            return audioBytesReceived;
        }

        public void setAudioBytesReceived(long audioBytesReceived) {
            this.audioBytesReceived = audioBytesReceived;
        }

        public long getAudioBytesSent() {
            return audioBytesSent;
        }

        public void setAudioBytesSent(long audioBytesSent) {
            this.audioBytesSent = audioBytesSent;
        }

        public long getAudioPacketsReceived() {
            return audioPacketsReceived;
        }

        public void setAudioPacketsReceived(long audioPacketsReceived) {
            this.audioPacketsReceived = audioPacketsReceived;
        }

        public long getAudioPacketsSent() {
            return audioPacketsSent;
        }

        public void setAudioPacketsSent(long audioPacketsSent) {
            this.audioPacketsSent = audioPacketsSent;
        }

        public long getVideoBytesReceived() {
            return videoBytesReceived;
        }

        public void setVideoBytesReceived(long videoBytesReceived) {
            this.videoBytesReceived = videoBytesReceived;
        }

        public long getVideoBytesSent() {
            return videoBytesSent;
        }

        public void setVideoBytesSent(long videoBytesSent) {
            this.videoBytesSent = videoBytesSent;
        }

        public long getVideoPacketsReceived() {
            return videoPacketsReceived;
        }

        public void setVideoPacketsReceived(long videoPacketsReceived) {
            this.videoPacketsReceived = videoPacketsReceived;
        }

        public long getVideoPacketsSent() {
            return videoPacketsSent;
        }

        public void setVideoPacketsSent(long videoPacketsSent) {
            this.videoPacketsSent = videoPacketsSent;
        }

        @Override
        public String toString() {
            return "VldStatsStatistics{" +
                    "audioBytesReceived=" + audioBytesReceived +
                    ", audioBytesSent=" + audioBytesSent +
                    ", audioPacketsReceived=" + audioPacketsReceived +
                    ", audioPacketsSent=" + audioPacketsSent +
                    ", videoBytesReceived=" + videoBytesReceived +
                    ", videoBytesSent=" + videoBytesSent +
                    ", videoPacketsReceived=" + videoPacketsReceived +
                    ", videoPacketsSent=" + videoPacketsSent +
                    '}';
        }
    }

    /**
     * One entry of the transport array. Its strings stay null and RTT stays 0 for absent keys.
     */
    public static class VldStatsNewTransport {
        public String ip;
        public String type;
        public String localIP;
        public String localCandidateType;
        public String remoteCandidateType;
        public String networkType;
        public long RTT = 0;

        /**
         * Input keys map to fields of the same name, except "localIp", which fills localIP, and
         * "rtt", which fills RTT through getInt and is then widened to long. A value of the wrong
         * type ends parsing at that key, so the keys after it in this order keep their defaults.
         */
        public VldStatsNewTransport(JSONObject transObj) {
            try {
                if (transObj.has("ip")) {
                    ip = transObj.getString("ip");
                }
                if (transObj.has("type")) {
                    type = transObj.getString("type");
                }
                if (transObj.has("localIp")) {
                    localIP = transObj.getString("localIp");
                }
                if (transObj.has("localCandidateType")) {
                    localCandidateType = transObj.getString("localCandidateType");
                }
                if (transObj.has("remoteCandidateType")) {
                    remoteCandidateType = transObj.getString("remoteCandidateType");
                }
                if (transObj.has("networkType")) {
                    networkType = transObj.getString("networkType");
                }
                if (transObj.has("rtt")) {
                    RTT = transObj.getInt("rtt");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Plain accessors over the public fields; a setter changes only this entry, not the
         * enclosing report's array.
         */
        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLocalIP() {
            return localIP;
        }

        public void setLocalIP(String localIP) {
            this.localIP = localIP;
        }

        public String getLocalCandidateType() {
            return localCandidateType;
        }

        public void setLocalCandidateType(String localCandidateType) {
            this.localCandidateType = localCandidateType;
        }

        public String getRemoteCandidateType() {
            return remoteCandidateType;
        }

        public void setRemoteCandidateType(String remoteCandidateType) {
            this.remoteCandidateType = remoteCandidateType;
        }

        public String getNetworkType() {
            return networkType;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        /**
         * Returns 0 both when "rtt" was absent and when an earlier key failed to parse.
         */
        public long getRTT() {
            return RTT;
        }

        public void setRTT(long RTT) {
            this.RTT = RTT;
        }

        @Override
        public String toString() {
            return "VldStatsNewTransport{" +
                    "ip='" + ip + '\'' +
                    ", type='" + type + '\'' +
                    ", localIP='" + localIP + '\'' +
                    ", localCandidateType='" + localCandidateType + '\'' +
                    ", remoteCandidateType='" + remoteCandidateType + '\'' +
                    ", networkType='" + networkType + '\'' +
                    ", RTT=" + RTT +
                    '}';
        }
    }

    /**
     * Splits the quality section into independent audio and video parts; either is null when its
     * key is absent.
     */
    public static class VldStatsQuality {
        public VldStatsQualityData audio;
        public VldStatsQualityData video;

        /**
         * If "audio" is present but not an object, the exception fires before "video" is read, so
         * both stay null. If only "video" is malformed, the audio part is kept.
         */
        public VldStatsQuality(String qualityStr) {
            try {
                JSONObject quaLityObj = new JSONObject(qualityStr);
                if (quaLityObj.has("audio")) {
                    audio = new VldStatsQualityData(quaLityObj.getJSONObject("audio"));
                }
                if (quaLityObj.has("video")) {
                    video = new VldStatsQualityData(quaLityObj.getJSONObject("video"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the nested instance itself, so changes made through it show in this quality
         * object.
         */
        public VldStatsQualityData getAudio() {
            return audio;
        }

        public void setAudio(VldStatsQualityData audio) {
            this.audio = audio;
        }

        public VldStatsQualityData getVideo() {
            return video;
        }

        public void setVideo(VldStatsQualityData video) {
            this.video = video;
        }

        @Override
        public String toString() {
            return "VldStatsQuality{" +
                    "audio=" + audio +
                    ", video=" + video +
                    '}';
        }
    }

    /**
     * Per-media quality counters. The codec stays null and the numbers stay 0 for any absent key.
     */
    public static class VldStatsQualityData {
        public String codec;
        public long ssrc = 0;
        public int nacks = 0;
        public int plis = 0;
        public int firs = 0;
        public int delay = 0;
        public long jitter = 0;

        /**
         * Every key is optional, but a value of the wrong type ends parsing there, so keys after
         * it in the order codec, ssrc, nacks, plis, firs, delay, jitter keep their defaults. ssrc
         * is read as a long, while jitter goes through getInt and is widened.
         */
        public VldStatsQualityData(JSONObject qualityObj) {
            try {
                if (qualityObj.has("codec")) {
                    codec = qualityObj.getString("codec");
                }
                if (qualityObj.has("ssrc")) {
                    ssrc = qualityObj.getLong("ssrc");
                }
                if (qualityObj.has("nacks")) {
                    nacks = qualityObj.getInt("nacks");
                }
                if (qualityObj.has("plis")) {
                    plis = qualityObj.getInt("plis");
                }
                if (qualityObj.has("firs")) {
                    firs = qualityObj.getInt("firs");
                }
                if (qualityObj.has("delay")) {
                    delay = qualityObj.getInt("delay");
                }
                if (qualityObj.has("jitter")) {
                    jitter = qualityObj.getInt("jitter");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Plain accessors; a setter changes this media part only, and the other media part is
         * untouched.
         */
        public String getCodec() {
            return codec;
        }

        public void setCodec(String codec) {
            this.codec = codec;
        }

        public long getSsrc() {
            return ssrc;
        }

        public void setSsrc(long ssrc) {
            this.ssrc = ssrc;
        }

        public int getNacks() {
            return nacks;
        }

        public void setNacks(int nacks) {
            this.nacks = nacks;
        }

        public int getPlis() {
            return plis;
        }

        public void setPlis(int plis) {
            this.plis = plis;
        }

        public int getFirs() {
            return firs;
        }

        public void setFirs(int firs) {
            this.firs = firs;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public long getJitter() {
            return jitter;
        }

        public void setJitter(long jitter) {
            this.jitter = jitter;
        }

        @Override
        public String toString() {
            return "VldStatsQualityData{" +
                    "codec='" + codec + '\'' +
                    ", ssrc=" + ssrc +
                    ", nacks=" + nacks +
                    ", plis=" + plis +
                    ", firs=" + firs +
                    ", delay=" + delay +
                    ", jitter=" + jitter +
                    '}';
        }
    }

    /**
     * Width and height from the resolution section. Both stay 0 when absent, so 0 can come from a
     * missing key as well as from the input.
     */
    public static class VldStatsResolution {
        public int width = 0;
        public int height = 0;

        /**
         * Both reads share one try block, so a non-numeric width also leaves height at 0 even when
         * height is valid.
         */
        public VldStatsResolution(String resolutionStr) {
            try {
                JSONObject packetLossObj = new JSONObject(resolutionStr);
                if (packetLossObj.has("width")) {
                    width = packetLossObj.getInt("width");
                }
                if (packetLossObj.has("height")) {
                    height = packetLossObj.getInt("height");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Plain accessors with no validation; negative or zero values are stored as given.
         */
        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public String toString() {
            return "VldStatsResolution{" +
                    "width=" + width +
                    ", height=" + height +
                    '}';
        }
    }

    /**
     * Packet-loss figures: an overall total, plus a total, upload and download for audio and for
     * video.
     */
    public static class VldStatsPacketLoss {

        public long total = 0;

        public long audioTotal = 0;

        public long audioUpload = 0;

        public long audioDownload = 0;

        public long videoTotal = 0;
        public long videoUpload = 0;
        public long videoDownload = 0;

        /**
         * Only the top-level total is optional; the "audio" and "video" objects are required. For
         * example, {"total":7,"audio":{"upload":2}} sets total to 7 and audioUpload to 2, then
         * throws on the missing video object, so the three video fields stay 0.
         */
        public VldStatsPacketLoss(String packetLossStr) {
            try {
                JSONObject packetLossObj = new JSONObject(packetLossStr);
                if (packetLossObj.has("total")) {
                    total = packetLossObj.getInt("total");
                }
                JSONObject audioObj = packetLossObj.getJSONObject("audio");
                if (audioObj.has("total")) {
                    audioTotal = audioObj.getInt("total");
                }
                if (audioObj.has("upload")) {
                    audioUpload = audioObj.getInt("upload");
                }
                if (audioObj.has("download")) {
                    audioDownload = audioObj.getInt("download");
                }
                JSONObject videoObj = packetLossObj.getJSONObject("video");
                if (videoObj.has("total")) {
                    videoTotal = videoObj.getInt("total");
                }
                if (videoObj.has("upload")) {
                    videoUpload = videoObj.getInt("upload");
                }
                if (videoObj.has("download")) {
                    videoDownload = videoObj.getInt("download");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Each setter changes only its own field, so a caller changing upload or download values
         * must update the related totals separately if it wants them to match.
         */
        public long getAudioUpload() {
            return audioUpload;
        }

        public void setAudioUpload(long audioUpload) {
            this.audioUpload = audioUpload;
        }

        public long getAudioDownload() {
            return audioDownload;
        }

        public void setAudioDownload(long audioDownload) {
            this.audioDownload = audioDownload;
        }


        public long getVideoUpload() {
            return videoUpload;
        }

        public void setVideoUpload(long videoUpload) {
            this.videoUpload = videoUpload;
        }

        public long getVideoDownload() {
            return videoDownload;
        }

        public void setVideoDownload(long videoDownload) {
            this.videoDownload = videoDownload;
        }

        /**
         * Returns the overall figure as read from the input, not a sum of the audio and video
         * parts.
         */
        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public long getAudioTotal() {
            return audioTotal;
        }

        public void setAudioTotal(long audioTotal) {
            this.audioTotal = audioTotal;
        }

        public long getVideoTotal() {
            return videoTotal;
        }

        public void setVideoTotal(long videoTotal) {
            this.videoTotal = videoTotal;
        }

        @Override
        public String toString() {
            return "VldStatsPacketLoss{" +
                    "total=" + total +
                    ", audioTotal=" + audioTotal +
                    ", audioUpload=" + audioUpload +
                    ", audioDownload=" + audioDownload +
                    ", videoTotal=" + videoTotal +
                    ", videoUpload=" + videoUpload +
                    ", videoDownload=" + videoDownload +
                    '}';
        }
    }

    /**
     * Bitrate figures with the same shape as VldStatsBandWidth: overall upload and download, plus
     * upload and download for audio and for video.
     */
    public static class VldStatsBitrate {
        public long upload = 0;

        public long download = 0;

        public long audioUpload = 0;

        public long audioDownload = 0;

        public long videoUpload = 0;
        public long videoDownload = 0;

        /**
         * Top-level keys are optional, but the audio and video objects are required. Every value
         * is read with getInt and widened to long. For example,
         * {"upload":500,"audio":{"upload":40},"video":{}} gives upload 500, audioUpload 40, and 0
         * for the other four fields.
         */
        public VldStatsBitrate(String itrateWidthStr) {
            try {
                JSONObject bitrateObj = new JSONObject(itrateWidthStr);
                if (bitrateObj.has("upload")) {
                    upload = bitrateObj.getInt("upload");
                }
                if (bitrateObj.has("download")) {
                    download = bitrateObj.getInt("download");
                }
                JSONObject audioObj = bitrateObj.getJSONObject("audio");
                if (audioObj.has("upload")) {
                    audioUpload = audioObj.getInt("upload");
                }
                if (audioObj.has("download")) {
                    audioDownload = audioObj.getInt("download");
                }
                JSONObject videoObj = bitrateObj.getJSONObject("video");
                if (videoObj.has("upload")) {
                    videoUpload = videoObj.getInt("upload");
                }
                if (videoObj.has("download")) {
                    videoDownload = videoObj.getInt("download");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Plain accessors; each setter changes one field and leaves the others as they are.
         */
        public long getUpload() {
            return upload;
        }

        public void setUpload(long upload) {
            this.upload = upload;
        }

        public long getDownload() {
            return download;
        }

        public void setDownload(long download) {
            this.download = download;
        }

        public long getAudioUpload() {
            return audioUpload;
        }

        public void setAudioUpload(long audioUpload) {
            this.audioUpload = audioUpload;
        }

        public long getAudioDownload() {
            return audioDownload;
        }

        public void setAudioDownload(long audioDownload) {
            this.audioDownload = audioDownload;
        }


        public long getVideoUpload() {
            return videoUpload;
        }

        public void setVideoUpload(long videoUpload) {
            this.videoUpload = videoUpload;
        }

        public long getVideoDownload() {
            return videoDownload;
        }

        public void setVideoDownload(long videoDownload) {
            this.videoDownload = videoDownload;
        }

        /**
         * Labels the per-media values with underscores, unlike the field names and unlike
         * VldStatsBandWidth, so any text matching on these labels differs between the two types.
         */
        @Override
        public String toString() {
            return "VldStatsBitrate{" +
                    "upload=" + upload +
                    ", download=" + download +
                    ", audio_upload=" + audioUpload +
                    ", audio_download=" + audioDownload +
                    ", video_upload=" + videoUpload +
                    ", video_download=" + videoDownload +
                    '}';
        }
    }

    /**
     * Bandwidth figures: overall upload and download, plus upload and download for audio and for
     * video, each 0 when not read.
     */
    public static class VldStatsBandWidth {
        public long upload = 0;
        public long download = 0;

        public long audioUpload = 0;

        public long audioDownload = 0;

        public long videoUpload = 0;
        public long videoDownload = 0;

        /**
         * A missing audio object throws after the top-level upload and download are read, leaving
         * all four per-media values at 0. A missing video object keeps the audio values already
         * read.
         */
        public VldStatsBandWidth(String bandWidthStr) {
            try {
                JSONObject bandWidthObj = new JSONObject(bandWidthStr);
                if (bandWidthObj.has("upload")) {
                    upload = bandWidthObj.getInt("upload");
                }
                if (bandWidthObj.has("download")) {
                    download = bandWidthObj.getInt("download");
                }
                JSONObject audioObj = bandWidthObj.getJSONObject("audio");
                if (audioObj.has("upload")) {
                    audioUpload = audioObj.getInt("upload");
                }
                if (audioObj.has("download")) {
                    audioDownload = audioObj.getInt("download");
                }
                JSONObject videoObj = bandWidthObj.getJSONObject("video");
                if (videoObj.has("upload")) {
                    videoUpload = videoObj.getInt("upload");
                }
                if (videoObj.has("download")) {
                    videoDownload = videoObj.getInt("download");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Plain accessors; each setter changes one field, and none of them is recomputed from the
         * others.
         */
        public long getUpload() {
            return upload;
        }

        public void setUpload(long upload) {
            this.upload = upload;
        }

        public long getDownload() {
            return download;
        }

        public void setDownload(long download) {
            this.download = download;
        }

        public long getAudioUpload() {
            return audioUpload;
        }

        public void setAudioUpload(long audioUpload) {
            this.audioUpload = audioUpload;
        }

        public long getAudioDownload() {
            return audioDownload;
        }

        public void setAudioDownload(long audioDownload) {
            this.audioDownload = audioDownload;
        }


        public long getVideoUpload() {
            return videoUpload;
        }

        public void setVideoUpload(long videoUpload) {
            this.videoUpload = videoUpload;
        }

        public long getVideoDownload() {
            return videoDownload;
        }

        public void setVideoDownload(long videoDownload) {
            this.videoDownload = videoDownload;
        }

        @Override
        public String toString() {
            return "VldStatsBandWidth{" +
                    "upload=" + upload +
                    ", download=" + download +
                    ", audioUpload=" + audioUpload +
                    ", audioDownload=" + audioDownload +
                    ", videoUpload=" + videoUpload +
                    ", videoDownload=" + videoDownload +
                    '}';
        }
    }

    /**
     * The section getters return null when the section key was absent or parsing stopped before
     * it. The object returned is this report's own instance, so changes made through it show in
     * the report.
     */
    public VldStatsBandWidth getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(VldStatsBandWidth bandwidth) {
        this.bandwidth = bandwidth;
    }

    public VldStatsBitrate getBitrate() {
        return bitrate;
    }

    public void setBitrate(VldStatsBitrate bitrate) {
        this.bitrate = bitrate;
    }

    public VldStatsPacketLoss getPacketLoss() {
        return packetLoss;
    }

    public void setPacketLoss(VldStatsPacketLoss packetLoss) {
        this.packetLoss = packetLoss;
    }

    public VldStatsResolution getResolution() {
        return resolution;
    }

    public void setResolution(VldStatsResolution resolution) {
        this.resolution = resolution;
    }

    public VldStatsQuality getQuality() {
        return quality;
    }

    public void setQuality(VldStatsQuality quality) {
        this.quality = quality;
    }

    /**
     * Returns 0 for an absent key and for a reported rate of zero alike.
     */
    public int getFramerate() {
        return framerate;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    /**
     * May return null. Unboxing the result into a double without a null check throws
     * NullPointerException.
     */
    public Double getAvgAudioLevel() {
        return avgAudioLevel;
    }

    public void setAvgAudioLevel(Double avgAudioLevel) {
        this.avgAudioLevel = avgAudioLevel;
    }

    public Double getAudioLevel() {
        return audioLevel;
    }

    public void setAudioLevel(Double audioLevel) {
        this.audioLevel = audioLevel;
    }

    /**
     * Returns the array itself, not a copy, so writing to its slots changes this report. It may be
     * null, and it may hold null slots after an element failed to parse.
     */
    public VldStatsNewTransport[] getTransport_new() {
        return transport_new;
    }

    /**
     * Stores the given array reference as is, so later changes to the caller's array show here
     * too.
     */
    public void setTransport_new(VldStatsNewTransport[] transport_new) {
        this.transport_new = transport_new;
    }
}
