/*
 * Stand-in for cn.jpush.android.api.NotificationMessage of the JPush SDK (not served by Maven
 * Central).
 */
package cn.jpush.android.api;

/**
 * A notification shown by the push SDK.
 */
public class NotificationMessage {

    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
