/*
 * Stand-in for cn.jpush.im.android.api.callback.DownloadCompletionCallback of the JMessage IM SDK
 * (not served by Maven Central).
 */
package cn.jpush.im.android.api.callback;

import java.io.File;

/**
 * Result of a media download. file is null when responseCode is not 0.
 */
public abstract class DownloadCompletionCallback {

    public abstract void onComplete(int responseCode, String responseMessage, File file);
}
