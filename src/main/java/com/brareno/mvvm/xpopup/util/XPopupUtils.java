package com.brareno.mvvm.xpopup.util;

import android.content.Context;

/**
 * Screen measures for sizing popups.
 */
public class XPopupUtils {

    private XPopupUtils() {
    }

    /**
     * Height of the screen in pixels.
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
