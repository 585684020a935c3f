/*
 * Holds process-wide static settings for logging, hardware video acceleration and field trials,
 * which the setters record and later calls read. initLog applies the recorded logging choices:
 * console output when no Loggable is set, a rotating file sink when a storage path was given, and
 * injection of the Loggable into both the Java and native logging. unInitLog undoes that, clears
 * the collected field trials and sets hardware acceleration back to enabled. Logging setters only
 * take effect if called before initLog, because it reads the fields at call time.
 */
package org.dalsano.webrtc.sdk;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.dalsano.webrtc.CallSessionFileRotatingLogSink;
import org.dalsano.webrtc.JNILogging;
import org.dalsano.webrtc.Loggable;
import org.dalsano.webrtc.Logging;
import org.dalsano.webrtc.sdk.audio.LocalAudioDataPipe;

class VloudSDKConfig {

    private static boolean mVideoHwAcceleration = true;
    /**
     * Entries pile up in call order, and calling a setter twice appends a second entry rather than
     * replacing the first; only unInitLog empties the list.
     */
    private static List<String> fieldTrialList = new LinkedList<>();
    private static Logging.Severity level = Logging.Severity.LS_ERROR;
    private static String storagePath = null;
    private static int storageMaxSize = 0;
    private static Logging.Severity storageLevel = Logging.Severity.LS_ERROR;
    private static CallSessionFileRotatingLogSink mCallSessionFileRotatingLogSink = null;
    private static Loggable loggable = null;
    private static Logging.Severity LoggableLevel = Logging.Severity.LS_ERROR;
    private static final LocalAudioDataPipe pipe = new LocalAudioDataPipe();

    static void setLoggingLevel(Logging.Severity level){
        VloudSDKConfig.level = level;
    }

    static void setLoggingStoragePath(String dirPath, int maxFileSize, Logging.Severity level){
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdir();
        }

        // The directory is only recorded here; the file sink that writes into it is created later
        // by initLog.
        storagePath = dirPath;
        storageMaxSize = maxFileSize;
        storageLevel = level;
    }


    public static void setLoggable(Loggable loggable,Logging.Severity level) {
        VloudSDKConfig.loggable = loggable;
        LoggableLevel = level;
    }

    static void setVideoHwAcceleration(boolean enable) {
        mVideoHwAcceleration = enable;
    }

    static boolean getVideoHwAcceleration() {
        return mVideoHwAcceleration;
    }

    static void setVideoAdapter(VloudClient.VideoLowQualityType videoLowQualityOption) {
        // Each entry has the form Name/Value/, for example setOpusEncodeRedundancy(0.5f) appends
        // "Vloud-OpusEncodeRedundancy/0.5/".
        fieldTrialList.add("Vloud-DegradationPreference/"+videoLowQualityOption.name()+"/");
    }

    static void setOpusEncodeRedundancy(float opusEncodeRedundancy) {
        fieldTrialList.add("Vloud-OpusEncodeRedundancy/"+opusEncodeRedundancy+"/");
    }

    /**
     * The two fixed trials always come first, followed by the added entries in order, e.g.
     * "WebRTC-MediaTekH264/Enabled/WebRTC-SpsPpsIdrIsH264Keyframe/Enabled/Vloud-OpusEncodeRedundancy/0.5/".
     */
    static String getFieldTrials(){
        StringBuilder fieldTrials = new StringBuilder();
        //MTK硬编
        fieldTrials.append("WebRTC-MediaTekH264/");
        fieldTrials.append("Enabled/");
        fieldTrials.append("WebRTC-SpsPpsIdrIsH264Keyframe/");
        fieldTrials.append("Enabled/");

        for (String field : fieldTrialList) {
            fieldTrials.append(field);
        }
        return fieldTrials.toString();
    }

    static void initLog(){
        // Debug output is enabled only when no Loggable is set, so an injected Loggable takes its
        // place.
        if(loggable == null) {
            Logging.enableLogToDebugOutput(level);
        }

        if(storagePath != null){
            Logging.enableLogTimeStamps();
            Logging.enableLogThreads();
            mCallSessionFileRotatingLogSink = new CallSessionFileRotatingLogSink(storagePath, storageMaxSize, storageLevel);
        }
        if(loggable != null){
            Logging.injectLoggable(loggable, LoggableLevel);
            // The native side gets the same Loggable wrapped in JNILogging, with the severity
            // passed as its enum ordinal.
            VloudClient.nativeInjectLoggable(new JNILogging(loggable), LoggableLevel.ordinal());
        }
    }

    static void unInitLog() {
        if(mCallSessionFileRotatingLogSink != null){
            mCallSessionFileRotatingLogSink.dispose();
            mCallSessionFileRotatingLogSink = null;
        }

        // Clearing loggable means the next initLog falls back to debug output unless setLoggable
        // is called again.
        if(loggable != null){
            loggable = null;
            Logging.deleteInjectedLoggable();
            VloudClient.nativeDeleteLoggable();
        }

        // Only field trials and hardware acceleration are reset; the log levels and storagePath
        // keep their values, so a later initLog creates the file sink again.
        fieldTrialList.clear();
        mVideoHwAcceleration = true;
    }

    static LocalAudioDataPipe getPipe() {
        return pipe;
    }
}
