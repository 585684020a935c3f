package com.brareno.mvvm.widget.mask;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that dims itself while pressed, so a button with a plain colour background still shows
 * the touch.
 */
public class MaskButton extends AppCompatButton {

    public MaskButton(Context context) {
        super(context);
    }

    public MaskButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The mask: 60% opacity while pressed, full opacity otherwise.
        setAlpha(isPressed() ? 0.6f : 1f);
    }
}
