package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.baijiayun.liveuibase.R;

/**
 * Colours of the live room's theme attributes (base_theme_*). A theme that doesn't set one gets
 * the module's default from UIBaseDefaultTheme.
 */
public class ThemeDataUtil {

    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        TypedArray defaults = context.obtainStyledAttributes(R.style.UIBaseDefaultTheme, new int[]{attrId});
        int color = defaults.getColor(0, 0);
        defaults.recycle();
        return color;
    }
}
