/*
 * Stand-in for cn.jpush.android.api.CustomMessage of the JPush SDK (not served by Maven Central).
 */
package cn.jpush.android.api;

/**
 * A custom (in-app, not shown) push message.
 */
public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String extra;
    public String contentType;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "', contentType='" + contentType + "'}";
    }
}
