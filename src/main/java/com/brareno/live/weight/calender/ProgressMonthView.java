/*
 * Custom month view for the haibin CalendarView library that draws each day as a number with a
 * ring around it. onPreviewHook sizes the ring radius from the cell size before any drawing. A
 * selected day gets a gradient-filled, glowing circle and skips its ring. A day with a scheme gets
 * a full ring whose colour depends on whether the scheme text parses to zero.
 */
package com.brareno.live.weight.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ProgressMonthView extends MonthView {
    /**
     * Ring paint for days whose scheme value is non-zero.
     */
    private Paint mProgressPaint = new Paint();
    /**
     * Ring paint for days whose scheme value is exactly zero.
     */
    private Paint mNoneProgressPaint = new Paint();
    /**
     * Shared by the selected circle and the scheme ring; stays 0 until onPreviewHook runs.
     */
    private int mRadius;

    public ProgressMonthView(Context context) {
        super(context);
        //圆环画笔
        mProgressPaint.setAntiAlias(true);
        mProgressPaint.setStyle(Paint.Style.STROKE);//设置为空心
        mProgressPaint.setStrokeWidth(dipToPx(context, 1.5f));
        mProgressPaint.setColor(Color.parseColor("#E46E69"));

        mNoneProgressPaint.setAntiAlias(true);
        mNoneProgressPaint.setStyle(Paint.Style.STROKE);//设置为空心
        mNoneProgressPaint.setStrokeWidth(dipToPx(context, 1.5f));
        mNoneProgressPaint.setColor(Color.parseColor("#645C9C"));
    }

    @Override
    protected void onPreviewHook() {
        // The division runs on ints before the multiply: with cells 110 by 100, min is 100, 100 /
        // 11 = 9, and 9 * 4.5 = 40.5, which truncates to 40.
        mRadius = (int) (Math.min(mItemWidth, mItemHeight) / 11 * 4.5);
    }

    /**
     * 绘制选中日期的背景
     *
     * @param canvas     canvas
     * @param calendar   日历日历 {@link Calendar}
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme 是否有事件标记
     * @return true 则继续绘制onDrawScheme， 否则不绘制
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Shadow layers on shapes need software rendering, because hardware acceleration may not
        // draw them.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); //关闭硬件加速
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        //设置线性渐变
        Shader shader = new LinearGradient(x, y, x + mItemWidth, y + mItemHeight,
                Color.parseColor("#f3c7a1"), Color.parseColor("#e87975"), Shader.TileMode.CLAMP);
        // The gradient spans the whole cell from its top-left to its bottom-right corner, and
        // CLAMP keeps the end colours beyond that line.
        mSelectedPaint.setShader(shader);
        //设置阴影
        mSelectedPaint.setShadowLayer(11, 0, 0, Color.parseColor("#e87975"));

        // Shrinking the radius by 2 keeps the filled circle inside where the ring would be
        // stroked.
        canvas.drawCircle(cx, cy, mRadius - 2, mSelectedPaint);

        // Returning false stops onDrawScheme from running for the selected day, so no ring is
        // drawn over the circle.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        // The scheme must be integer text; Integer.parseInt throws NumberFormatException for
        // anything else.
        int unfinished = Integer.parseInt(calendar.getScheme());
        RectF mCircleProgressRect = new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);
        // Only zero picks the second colour; any other value, including a negative one, uses the
        // first. Both draw a full circle starting from the top (-90 degrees).
        if (unfinished == 0) {
            canvas.drawArc(mCircleProgressRect, -90, 360f, false, mNoneProgressPaint);
        } else {
            canvas.drawArc(mCircleProgressRect, -90, 360f, false, mProgressPaint);
        }
    }

    /**
     * 绘制文本
     *
     * @param canvas        canvas
     * @param calendar      日历日历 {@link Calendar}
     * @param x             日历Card x起点坐标
     * @param y             日历Card y起点坐标
     * @param hasScheme     是否是标记日期
     * @param isSelected    是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // Days from the previous or next month are drawn with the other-month paint.
        canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, calendar.isCurrentMonth() ?
                mCurMonthTextPaint : mOtherMonthTextPaint);
    }

    private static int getAngle(int progress) {
        return (int) (progress * 3.6);
    }

    private static int dipToPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5 + 0.5 = 5.0, which
        // becomes 5 px.
        return (int) (dpValue * density + 0.5f);
    }
}
