package com.brareno.live.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code or PIN field drawn as a row of {@link #COUNT} boxes, one character per box. When the last
 * box is filled the listener gets the whole text. For a password input type each character shows
 * as a dot.
 */
public class SplitEditTextView extends AppCompatEditText {

    private static final int COUNT = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBox = new RectF();
    private float mGap;
    private float mRadius;

    private OnInputListener mOnInputListener;

    public SplitEditTextView(Context context) {
        super(context);
        init();
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mGap = 8 * density;
        mRadius = 4 * density;
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(1 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        if (getInputType() == InputType.TYPE_NULL || (getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                && !isPassword()) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The boxes replace the usual background and cursor; no selection by long press.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }

    private boolean isPassword() {
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    }

    /**
     * Side of one square box for the given content width.
     */
    private float boxSize(int contentWidth) {
        return Math.max(0, (contentWidth - mGap * (COUNT - 1)) / COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without a fixed height the boxes are square.
            int contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int height = (int) boxSize(contentWidth) + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself is not drawn by super; each character goes into its box.
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(boxSize(contentWidth), contentHeight);
        float left = getPaddingLeft() + (contentWidth - (size * COUNT + mGap * (COUNT - 1))) / 2f;
        float top = getPaddingTop() + (contentHeight - size) / 2f;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        int current = Math.min(length, COUNT - 1);
        boolean password = isPassword();
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(Math.min(getTextSize(), size * 0.6f));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        for (int i = 0; i < COUNT; i++) {
            float boxLeft = left + i * (size + mGap);
            mBox.set(boxLeft, top, boxLeft + size, top + size);
            // The box to be typed into next is highlighted while the field has focus.
            mBoxPaint.setColor(isFocused() && i == current ? Color.parseColor("#969fe9") : Color.parseColor("#dddddd"));
            canvas.drawRoundRect(mBox, mRadius, mRadius, mBoxPaint);
            if (i < length) {
                if (password) {
                    canvas.drawCircle(mBox.centerX(), mBox.centerY(), size / 8f, mTextPaint);
                } else {
                    float baseline = mBox.centerY() - (fm.ascent + fm.descent) / 2f;
                    canvas.drawText(String.valueOf(text.charAt(i)), mBox.centerX(), baseline, mTextPaint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Typing and deleting always happen at the end.
        if (getText() != null && (selStart != getText().length() || selEnd != getText().length())) {
            setSelection(getText().length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Reported once each time the last box gets filled.
        if (text.length() == COUNT && lengthAfter > lengthBefore && mOnInputListener != null) {
            mOnInputListener.onInputFinished(text.toString());
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }

    /**
     * Told when all boxes are filled.
     */
    public interface OnInputListener {
        void onInputFinished(String content);
    }
}
