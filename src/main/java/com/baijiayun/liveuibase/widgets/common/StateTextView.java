/*
 * Text view whose opacity follows its enabled state: fully opaque when enabled, half transparent
 * when disabled.
 */
package com.baijiayun.liveuibase.widgets.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button of the live room's dialogs; dimmed while disabled.
 */
public class StateTextView extends AppCompatTextView {

    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Alpha is set on every setEnabled call, so any alpha set elsewhere is overwritten the
        // next time this runs.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
