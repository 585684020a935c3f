/*
 * Stand-in for com.umeng.socialize.ShareAction of the Umeng share SDK (not served by Maven
 * Central). No share platform app can be had: share() logs the platform and link, keeps the share
 * in lastShare and answers the listener as if the platform had sent it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String TAG = "ShareAction";

    /** The last share that was sent, for a test to read. */
    public static volatile ShareAction lastShare;

    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public UMWeb getMedia() {
        return web;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /**
     * Answers onStart then onResult on the main thread; onError when the platform or link is
     * missing.
     */
    public void share() {
        Handler main = new Handler(Looper.getMainLooper());
        if (platform == null || web == null || web.toUrl() == null || web.toUrl().isEmpty()) {
            Log.w(TAG, "share refused: platform " + platform + ", link " + (web == null ? null : web.toUrl()));
            if (listener != null) {
                main.post(() -> listener.onError(platform, new IllegalArgumentException("platform and link are required")));
            }
            return;
        }
        Log.i(TAG, "share to " + platform + ": " + web.toUrl() + " (" + web.getTitle() + ")");
        lastShare = this;
        if (listener != null) {
            main.post(() -> {
                listener.onStart(platform);
                listener.onResult(platform);
            });
        }
    }
}
