/*
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK (not served by Maven
 * Central).
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Receives the push SDK's broadcasts and hands each to its callback by action; the extras carry the
 * message fields (EXTRA_*). Subclasses override the callbacks they need.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushMessageReceiver";

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";

    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(EXTRA_MSG_ID);
            message.notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0);
            message.notificationTitle = intent.getStringExtra(EXTRA_NOTIFICATION_TITLE);
            message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        } else if (ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(EXTRA_MSG_ID);
            message.title = intent.getStringExtra(EXTRA_TITLE);
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(EXTRA_EXTRA);
            message.contentType = intent.getStringExtra(EXTRA_CONTENT_TYPE);
            onMessage(context, message);
        } else if (ACTION_NOTIFICATION_CLICK_ACTION.equals(action)) {
            onMultiActionClicked(context, intent);
        } else {
            // Only three actions reach a callback in this stub, any other broadcast is just
            // logged, and onPullInAppResult is never called; the JPush SDK's receiver also reports
            // further events, such as registration, connection and arrived notifications, through
            // its own callbacks.
            Log.w(TAG, "unhandled action " + action);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i(TAG, "onMessage " + customMessage);
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.i(TAG, "onNotifyMessageOpened " + notificationMessage);
    }

    public void onMultiActionClicked(Context context, Intent intent) {
        Log.i(TAG, "onMultiActionClicked " + intent);
    }

    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onPullInAppResult " + jPushMessage);
    }
}
