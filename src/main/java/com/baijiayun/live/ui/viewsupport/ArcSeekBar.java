/*
 * Draws a read-only progress ring. The setters clamp and store max, progress and label, then
 * invalidate. onDraw derives a circle from the padded size and paints the full track, the progress
 * share of the sweep and a centred label.
 */
package com.baijiayun.live.ui.viewsupport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A count-down ring: a grey 270 degree arc, the part progress / max drawn over it in colour, and a
 * label in the middle. Display only; it takes no touches.
 */
public class ArcSeekBar extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so starting at 135 and sweeping 270 runs
     * from lower left over the top to lower right (45), leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mMax = 100;
    private int mProgress;
    private String mLabelText = "";

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke widths are in dp; at density 3 the 6 becomes 18 px.
        mTrackPaint.setStrokeWidth(6 * density);
        mTrackPaint.setColor(Color.parseColor("#E6E9EE"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(6 * density);
        mProgressPaint.setColor(Color.parseColor("#E87975"));
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLabelPaint.setTextSize(18 * density);
        mLabelPaint.setColor(Color.parseColor("#333333"));
    }

    /**
     * The progress that fills the whole arc; at least 1.
     */
    public void setMax(int max) {
        // The floor of 1 keeps onDraw's division by mMax from dividing by zero, and progress above
        // the new max is pulled down to it.
        mMax = Math.max(1, max);
        if (mProgress > mMax) {
            mProgress = mMax;
        }
        invalidate();
    }

    /**
     * Kept between 0 and max.
     */
    public void setProgress(int progress) {
        // Clamps against the current max, so call setMax first. With the default 100,
        // setProgress(150) stores 100, and a later setMax(200) leaves it at 100.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public void setLabelText(String labelText) {
        mLabelText = labelText == null ? "" : labelText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mTrackPaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Half the stroke is taken off so the stroke stays inside the view: 100x100 with an 18 px
        // stroke gives radius 41.
        float radius = Math.min(width, height) / 2f - stroke / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
        // The sweep is computed as a float: progress 30 of 100 gives 81 degrees.
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * mProgress / mMax, false, mProgressPaint);
        Paint.FontMetrics metrics = mLabelPaint.getFontMetrics();
        // Ascent is negative and descent positive, so moving the baseline by minus their mean puts
        // the middle of the text on cy.
        canvas.drawText(mLabelText, cx, cy - (metrics.ascent + metrics.descent) / 2f, mLabelPaint);
    }
}
