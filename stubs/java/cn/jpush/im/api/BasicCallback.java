/*
 * Stand-in for cn.jpush.im.api.BasicCallback of the JMessage IM SDK (not served by Maven Central).
 */
package cn.jpush.im.api;

/**
 * Result of an IM call. responseCode 0 means success; the stand-in calls it on the main thread.
 */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
