/*
 * Stand-in for com.umeng.socialize.media.UMImage of the Umeng share SDK (not served by Maven
 * Central).
 */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image given by a drawable or mipmap resource.
 */
public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
