/*
 * Handles callbacks from the JPush SDK's message receiver. Only opening a notification has its own
 * logic; the other overrides just call the superclass. On opening, the user is taken to the
 * message list. If the app has a current activity, that list opens inside ContainerActivity;
 * otherwise MainActivity is launched and told which tab to show.
 */
package com.brareno.live.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.message.FragmentMessage;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.utils.event.PostData;

public class JPushReceiver extends JPushMessageReceiver {

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // A non-null current activity is used to start the container. The fragment extra carries
        // the canonical class name of the screen to show.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, ContainerActivity.class);
            intent.putExtra("fragment", FragmentMessage.class.getCanonicalName());
            activity.startActivity(intent);
        } else {
            // The receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to
            // start one from here. CLEAR_TOP reuses an existing MainActivity in that task, and the
            // bundle names the tab-mine tab along with PostData(7).
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtras(MainActivity.setBundle("tag-mine", new PostData(7)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        super.onPullInAppResult(context, jPushMessage);
    }
}
