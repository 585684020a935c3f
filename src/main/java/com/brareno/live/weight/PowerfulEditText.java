package com.brareno.live.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

/**
 * Edit text for passwords. For a password input type the end icon is an eye that shows or hides
 * the text; for any other input type it behaves as {@link ClearEditText}.
 */
public class PowerfulEditText extends ClearEditText {

    private boolean mPasswordShown;
    private final RectF mOval = new RectF();

    public PowerfulEditText(Context context) {
        super(context);
    }

    public PowerfulEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PowerfulEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True for the text, number and web password variations.
     */
    private boolean isPasswordType() {
        int type = getInputType();
        int variation = type & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    protected boolean isIconVisible() {
        if (isPasswordType()) {
            // The eye shows whenever there is text, focused or not.
            return !TextUtils.isEmpty(getText());
        }
        return super.isIconVisible();
    }

    @Override
    protected void onIconClick() {
        if (!isPasswordType()) {
            super.onIconClick();
            return;
        }
        mPasswordShown = !mPasswordShown;
        setTransformationMethod(mPasswordShown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Changing the transformation moves the cursor to the start; keep it at the end.
        if (getText() != null) {
            setSelection(getText().length());
        }
        invalidate();
    }

    @Override
    protected void drawIcon(Canvas canvas, Rect rect) {
        if (!isPasswordType()) {
            super.drawIcon(canvas, rect);
            return;
        }
        // An eye: an outlined almond with a pupil; struck through while the text is hidden.
        float cx = rect.exactCenterX();
        float cy = rect.exactCenterY();
        float w = rect.width() / 2f;
        float h = rect.height() * 0.3f;
        mIconPaint.setColor(mPasswordShown ? Color.parseColor("#969fe9") : Color.parseColor("#aaaaaa"));
        mIconPaint.setStyle(Paint.Style.STROKE);
        mOval.set(cx - w, cy - h, cx + w, cy + h);
        canvas.drawOval(mOval, mIconPaint);
        mIconPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, h * 0.55f, mIconPaint);
        if (!mPasswordShown) {
            canvas.drawLine(rect.left + 1, rect.bottom - 1, rect.right - 1, rect.top + 1, mIconPaint);
        }
    }
}
