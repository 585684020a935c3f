/*
 * Stand-in for cn.jpush.im.android.api.enums.ContentType of the JMessage IM SDK (not served by
 * Maven Central).
 */
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, location, video, file, custom, eventNotification, prompt, unknown
}
