package com.brareno.mvvm.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brareno.mvvm.base.AppManager;

/**
 * Small helpers shared by the screens.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * null becomes "", anything else is returned as it is.
     */
    public static String nonNullString(String str) {
        return str == null ? "" : str;
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + nonNullString(phone)));
        Context context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = Utils.getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
