package com.brareno.mvvm.widget.charting.components;

import android.graphics.Color;

/**
 * What every part of a chart has: whether it is drawn, and its text size and colour.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    /** Text size in dp. */
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Text size in dp, kept between 6 and 24.
     */
    public void setTextSize(float size) {
        mTextSize = Math.max(6f, Math.min(size, 24f));
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
