/*
 * Stand-in for com.haibin.calendarview.MonthView of the haibin CalendarView library (not served by
 * Maven Central).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws the month CalendarView shows: 6 rows of 7 days from Sunday, with the leading and trailing
 * days of the next months. Subclasses draw each day through the three onDraw hooks; CalendarView
 * creates them with their (Context) constructor.
 */
public abstract class MonthView extends View {

    static final int ROWS = 6;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 56;

    protected int mItemWidth;
    protected int mItemHeight;
    /** Text baseline from the top of a day cell. */
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CalendarView mCalendarView;

    public MonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        setupText(mCurMonthTextPaint, 0xFF111111, textSize);
        setupText(mOtherMonthTextPaint, 0xFFE1E1E1, textSize);
        setupText(mCurDayTextPaint, Color.RED, textSize);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFE87975);
    }

    private static void setupText(Paint paint, int color, float textSize) {
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    void attach(CalendarView calendarView) {
        mCalendarView = calendarView;
    }

    /**
     * Called before each drawing, once mItemWidth and mItemHeight are known.
     */
    protected void onPreviewHook() {
    }

    /**
     * Draws the selected day's background; return true to draw its scheme too.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * Draws the mark of a day given by setSchemeDate.
     */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rowHeight = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? rowHeight * 7 : MeasureSpec.getSize(widthMeasureSpec);
        int height = rowHeight * ROWS + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / ROWS;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        List<Calendar> items = mCalendarView.getMonthItems();
        Calendar selected = mCalendarView.getSelectedCalendar();
        for (int i = 0; i < items.size(); i++) {
            Calendar item = items.get(i);
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            boolean hasScheme = item.hasScheme();
            boolean isSelected = item.equals(selected);
            if (isSelected) {
                boolean drawScheme = onDrawSelected(canvas, item, x, y, hasScheme);
                if (hasScheme && drawScheme) {
                    onDrawScheme(canvas, item, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, item, x, y);
            }
            onDrawText(canvas, item, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCalendarView == null || mItemWidth <= 0 || mItemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) ((event.getX() - getPaddingLeft()) / mItemWidth);
            int row = (int) ((event.getY() - getPaddingTop()) / mItemHeight);
            if (col >= 0 && col < 7 && row >= 0 && row < ROWS) {
                performClick();
                performClickItem(row * 7 + col);
            }
        }
        return true;
    }

    /**
     * Does what a tap on day cell index (0-41, row by row from the top left) does: selects that day
     * (showing its month first when it is a leading or trailing day) and reports
     * onCalendarSelect(day, true). Returns false for an index outside the grid.
     */
    public boolean performClickItem(int index) {
        List<Calendar> items = mCalendarView == null ? null : mCalendarView.getMonthItems();
        if (items == null || index < 0 || index >= items.size()) {
            return false;
        }
        mCalendarView.onDayClick(items.get(index));
        return true;
    }
}
