/*
 * Stand-in for cn.jpush.im.android.api.content.VoiceContent of the JMessage IM SDK (not served by
 * Maven Central).
 */
package cn.jpush.im.android.api.content;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * A recorded voice file and its length in seconds; a received one plays from the IM service's
 * copy (url).
 */
public class VoiceContent extends MessageContent {

    private final String localPath;
    private final int duration;

    public VoiceContent(File voiceFile, int duration) throws FileNotFoundException {
        if (voiceFile == null || !voiceFile.isFile()) {
            throw new FileNotFoundException(String.valueOf(voiceFile));
        }
        this.localPath = voiceFile.getAbsolutePath();
        this.duration = duration;
    }

    /** A received voice message (stand-in only). */
    public VoiceContent(String localPath, String url, int duration) {
        this.localPath = localPath != null ? localPath : url;
        this.duration = duration;
    }

    /** The file, or the address a player can stream. */
    public String getLocalPath() {
        return localPath;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.voice;
    }
}
