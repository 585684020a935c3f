package com.brareno.live.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear action: while it has focus and text, a round "x" is drawn at its end and
 * a tap on it empties the field. The icon is drawn, so the widget needs no image resources.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Icon size and the gap before it, in pixels.
     */
    protected int mIconSize;
    protected int mIconGap;
    protected final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mIconRect = new Rect();
    /**
     * True while a press that started on the icon is in progress.
     */
    private boolean mIconPressed;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Keeps AppCompat's default edit text style.
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mIconSize = (int) (18 * density + 0.5f);
        mIconGap = (int) (8 * density + 0.5f);
        mIconPaint.setStrokeCap(Paint.Cap.ROUND);
        mIconPaint.setStrokeWidth(1.5f * density);
        // Keeps the text clear of the icon drawn at the end.
        setPaddingRelative(getPaddingStart(), getPaddingTop(), getPaddingEnd() + mIconSize + mIconGap, getPaddingBottom());
    }

    /**
     * Whether the end icon is shown now.
     */
    protected boolean isIconVisible() {
        return isFocused() && !TextUtils.isEmpty(getText());
    }

    /**
     * Called when the shown end icon is tapped.
     */
    protected void onIconClick() {
        setText("");
    }

    /**
     * Draws the icon into rect; here a grey disc with a white cross.
     */
    protected void drawIcon(Canvas canvas, Rect rect) {
        float cx = rect.exactCenterX();
        float cy = rect.exactCenterY();
        float r = rect.width() / 2f;
        mIconPaint.setStyle(Paint.Style.FILL);
        mIconPaint.setColor(Color.parseColor("#c4c4c4"));
        canvas.drawCircle(cx, cy, r, mIconPaint);
        mIconPaint.setColor(Color.WHITE);
        float d = r * 0.4f;
        canvas.drawLine(cx - d, cy - d, cx + d, cy + d, mIconPaint);
        canvas.drawLine(cx - d, cy + d, cx + d, cy - d, mIconPaint);
    }

    /**
     * The icon's place in view coordinates: vertically centred, just inside the end padding that
     * was there before the icon's room was added.
     */
    private Rect iconRect() {
        int outerEnd = getPaddingEnd() - mIconSize - mIconGap;
        int top = (getHeight() - mIconSize) / 2;
        int left;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            left = outerEnd;
        } else {
            left = getWidth() - outerEnd - mIconSize;
        }
        mIconRect.set(left, top, left + mIconSize, top + mIconSize);
        return mIconRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isIconVisible()) {
            Rect rect = iconRect();
            // The canvas scrolls with the text; the icon stays fixed on the view.
            canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            drawIcon(canvas, rect);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIconVisible()) {
            Rect rect = iconRect();
            // A slightly larger touch area than the drawn icon.
            boolean inside = event.getX() >= rect.left - mIconGap && event.getX() <= rect.right + mIconGap
                    && event.getY() >= 0 && event.getY() <= getHeight();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mIconPressed = inside;
                    if (inside) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mIconPressed) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mIconPressed) {
                        mIconPressed = false;
                        if (inside) {
                            onIconClick();
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mIconPressed = false;
                    break;
                default:
                    break;
            }
        } else {
            mIconPressed = false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        invalidate();
    }
}
