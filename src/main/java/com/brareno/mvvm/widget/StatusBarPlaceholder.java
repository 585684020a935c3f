package com.brareno.mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view as tall as the status bar. Screens draw under a transparent status bar (see
 * StatusBarUtil.setTransparentForWindow), so this keeps their content below it.
 */
public class StatusBarPlaceholder extends View {

    public StatusBarPlaceholder(Context context) {
        this(context, null);
    }

    public StatusBarPlaceholder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarPlaceholder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the layout's value; the width follows the layout as usual.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getStatusBarHeight(getContext()));
    }

    /**
     * The platform's status bar height in pixels, 0 when the platform does not define one.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
