package com.brareno.mvvm.pictureselector.tools;

import android.content.Context;

/**
 * Screen size helpers.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * dp to whole pixels for this screen, rounded: 8 dp on a density-3.0 screen is 24 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
