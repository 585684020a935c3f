/*
 * Stand-in for com.umeng.socialize.UMShareAPI of the Umeng share SDK (not served by Maven
 * Central). The real one finishes platform logins and shares from the results of the platform
 * apps' activities; no platform app can be had here (ShareAction answers at once), so no share
 * waits for an activity result: onActivityResult only notes the call and release() ends it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {

    private static final String TAG = "UMShareAPI";
    private static UMShareAPI sInstance;

    private Activity mActivity;

    private UMShareAPI() {
    }

    /**
     * The process-wide instance, bound to the given activity until release().
     */
    public static synchronized UMShareAPI get(Activity activity) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        sInstance.mActivity = activity;
        return sInstance;
    }

    /**
     * Takes an activity result meant for a share or login; none is ever pending here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "activity result " + requestCode + "/" + resultCode + " of "
                + (mActivity == null ? null : mActivity.getClass().getSimpleName()) + ": no share waits for it");
    }

    /**
     * Lets go of the activity bound by get().
     */
    public void release() {
        mActivity = null;
    }
}
