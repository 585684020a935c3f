package com.brareno.live.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws a line under each line of its text, in the text colour, e.g. to mark a
 * phone number as tappable.
 */
public class UnderlinedTextView extends AppCompatTextView {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mLineOffset;

    public UnderlinedTextView(Context context) {
        this(context, null);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setStrokeWidth(1 * density);
        mLineOffset = 2 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (layout == null || length() == 0) {
            return;
        }
        mLinePaint.setColor(getCurrentTextColor());
        int left = getCompoundPaddingLeft();
        int top = getTotalPaddingTop();
        for (int i = 0; i < layout.getLineCount(); i++) {
            // Only as wide as the text of the line, not the whole view.
            float start = left + layout.getLineLeft(i);
            float end = left + layout.getLineRight(i);
            float y = top + layout.getLineBaseline(i) + mLineOffset;
            canvas.drawLine(start, y, end, y, mLinePaint);
        }
    }
}
