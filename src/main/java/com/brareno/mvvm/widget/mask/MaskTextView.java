package com.brareno.mvvm.widget.mask;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that dims itself while pressed, so a clickable label shows the touch without a
 * pressed background of its own.
 */
public class MaskTextView extends AppCompatTextView {

    public MaskTextView(Context context) {
        super(context);
    }

    public MaskTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The mask: 60% opacity while pressed, full opacity otherwise.
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}
