/*
 * Draws a bar chart by hand on a Canvas from BarData, with axes, a grid, value texts, a legend and
 * a description. Each onDraw recomputes the axis ranges from the data and finds the label
 * positions with axisValues. It measures the labels to size the offsets and gives those offsets to
 * the ViewPortHandler, so the content rectangle is fixed before anything is drawn. pixelX, pixelY
 * and valueX convert between values and pixels through that rectangle plus the handler's
 * translation and scale, which hold the zoom and move state. The grid and bars are drawn clipped
 * to the content. The axis lines, labels, values, description and legend are drawn after the clip
 * is restored.
 */
package com.brareno.mvvm.widget.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brareno.mvvm.widget.charting.components.AxisBase;
import com.brareno.mvvm.widget.charting.components.Description;
import com.brareno.mvvm.widget.charting.components.Legend;
import com.brareno.mvvm.widget.charting.components.XAxis;
import com.brareno.mvvm.widget.charting.components.YAxis;
import com.brareno.mvvm.widget.charting.data.BarData;
import com.brareno.mvvm.widget.charting.data.BarEntry;
import com.brareno.mvvm.widget.charting.formatter.ValueFormatter;
import com.brareno.mvvm.widget.charting.highlight.Highlight;
import com.brareno.mvvm.widget.charting.interfaces.datasets.IBarDataSet;
import com.brareno.mvvm.widget.charting.listener.ChartTouchListener;
import com.brareno.mvvm.widget.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A bar chart: one bar per entry (centred on its x, barWidth wide, from 0 to its y, in its data
 * set's colour), value texts over the bars, an x axis with a label per step and y axes with
 * labels at round steps and grid lines. The content can be zoomed and moved through the view
 * port handler's touch matrix, by code or by touch.
 */
public class BarChart extends View {

    /** Room kept free around the content, in dp. */
    private static final float MIN_OFFSET = 10f;
    /** Gap between an axis and its labels, in dp. */
    private static final float LABEL_OFFSET = 5f;

    /**
     * The axes are created once and configured by callers through the getters. onDraw calls
     * calculate on them each frame and then reads mAxisMinimum and mAxisMaximum.
     */
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    /**
     * Holds the content rectangle together with the translation and scale that zoom and drag
     * apply.
     */
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final ChartTouchListener mTouchListener;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * An anonymous subclass that overrides nothing, so the base class's labels apply. It is used
     * for data sets that have no formatter of their own.
     */
    private final ValueFormatter mDefaultValueFormatter = new ValueFormatter() {
    };

    /**
     * null means there is nothing to show: onDraw paints the empty text, and onTouchEvent declines
     * touches.
     */
    private BarData mData;
    /**
     * The single highlighted bar, if any. highlightAt sets it and setData drops it.
     */
    private Highlight mHighlight;
    private boolean mPinchZoom;
    private boolean mDrawBarShadow;
    private boolean mDrawGridBackground;
    private boolean mScaleEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mTouchEnabled = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTouchListener = new ChartTouchListener(this);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /**
     * Shows this data (null clears the chart); any highlight is dropped.
     */
    public void setData(BarData data) {
        mData = data;
        // A highlight from the old data could match a bar with the same x and set index in the new
        // data, so it is cleared.
        mHighlight = null;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    /**
     * Undoes every zoom and move.
     */
    public void fitScreen() {
        // Resets the handler's translation and scale. The redraw applies the reset.
        mViewPortHandler.fitScreen();
        invalidate();
    }

    /**
     * Whether a pinch zooms both axes alike (else the axis the fingers spread along).
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    /**
     * A grey full-height shadow behind every bar.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    /**
     * A light grey background behind the content.
     */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /**
     * Whether pinching (and double-tapping) zooms.
     */
    public void setScaleEnabled(boolean enabled) {
        // These touch switches are only stored; they take effect on later gestures, so no redraw
        // is needed.
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /**
     * Whether dragging a chart that can't move highlights the bar under the finger.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    /**
     * Whether tapping a bar highlights it (and tapping it again clears that).
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    /**
     * Whether a zoomed chart can be moved by dragging.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    /**
     * Whether the chart answers touches at all.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public Highlight getHighlight() {
        return mHighlight;
    }

    /**
     * Highlights the bar at pixel x, or none if there is none; with toggle, highlighting the
     * highlighted bar again clears it.
     */
    public void highlightAt(float px, boolean toggle) {
        Highlight found = null;
        // With missing or empty data, found stays null and the call clears any highlight.
        if (mData != null && mData.getEntryCount() > 0) {
            // The pixel is converted through the current zoom and translation, so a tap hits the
            // bar actually drawn under it.
            float x = valueX(px);
            float half = mData.getBarWidth() / 2f;
            List<IBarDataSet> sets = mData.getDataSets();
            // Sets are searched in order, and the first entry within half a bar width wins. For
            // example, with bar width 0.8, a touch at x 2.3 matches the entry at 2, since 0.3 <=
            // 0.4.
            for (int i = 0; i < sets.size() && found == null; i++) {
                for (BarEntry e : sets.get(i).getEntries()) {
                    if (Math.abs(e.getX() - x) <= half) {
                        // The entry's x, its y and the set index are stored. drawBars matches on
                        // the set index and x only.
                        found = new Highlight(e.getX(), e.getY(), i);
                        break;
                    }
                }
            }
        }
        // With toggle, hitting the same bar again clears it. A miss clears the highlight whether
        // toggle is set or not.
        if (toggle && found != null && found.equalTo(mHighlight)) {
            found = null;
        }
        mHighlight = found;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches fall through to the parent while touch is off or there is
        // no data.
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        return mTouchListener.onTouch(this, event);
    }

    private float dp(float value) {
        return value * mDensity;
    }

    /** x of a value on screen. */
    private float pixelX(float x) {
        // The axis range is spread over the content width times the zoom scale, then shifted by
        // the translation. For example, with a range of -0.5 to 9.5, content from 100 to 500 px,
        // scale 2 and trans -400, x 4.5 lands at 100 - 400 + 5/10 * 400 * 2 = 100.
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return mViewPortHandler.contentLeft() + mViewPortHandler.getTransX()
                + (x - mXAxis.mAxisMinimum) / range * mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX();
    }

    /** The value at screen x. */
    private float valueX(float px) {
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        // The inverse of pixelX, so valueX(pixelX(v)) gives back v.
        return mXAxis.mAxisMinimum + (px - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX())
                / (mViewPortHandler.contentWidth() * mViewPortHandler.getScaleX()) * range;
    }

    /** y of a value of this axis on screen. */
    private float pixelY(YAxis axis, float y) {
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        // Screen y grows downward, so the scaled value is subtracted from the content bottom. The
        // y translation and scale carry the vertical zoom.
        return mViewPortHandler.contentBottom() + mViewPortHandler.getTransY()
                - (y - axis.mAxisMinimum) / range * mViewPortHandler.contentHeight() * mViewPortHandler.getScaleY();
    }

    /**
     * Label positions between min and max: about labelCount steps rounded to 1, 2 or 5 times a
     * power of ten, at least the granularity (and a multiple of it when it is set).
     */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        // A zero, infinite or NaN range gives no labels at all.
        double range = Math.abs(max - min);
        if (range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            return new float[0];
        }
        // For example, a range of 0 to 37 with a label count of 6: 37/6 = 6.17 rounds to 6 and the
        // magnitude is 1. Since 6 > 5, the step becomes 10, which gives labels 0, 10, 20 and 30.
        double interval = roundToNextSignificant(range / axis.getLabelCount());
        double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0) {
            double granularity = axis.getGranularity();
            // The step is raised to a whole multiple of the granularity, so 2.5 with granularity 1
            // becomes 3. The 1e-6 keeps a step like 2.0000001 from rounding up to 3.
            interval = Math.max(granularity, Math.ceil(interval / granularity - 1e-6) * granularity);
        }
        // roundToNextSignificant returns 0 for an infinite step, such as a label count of 0.
        // Without this check, the counting loop below would never end.
        if (interval <= 0) {
            return new float[0];
        }
        // These are the first and last multiples of the step inside the range, whichever order min
        // and max come in.
        double first = Math.ceil(Math.min(min, max) / interval) * interval;
        double last = Math.floor(Math.max(min, max) / interval) * interval;
        int count = 0;
        // Counting uses the same stepping as the fill below. The tolerance keeps a last value that
        // float rounding puts just past last.
        for (double f = first; f <= last + interval * 1e-6; f += interval) {
            count++;
        }
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            double v = first + i * interval;
            // Values within a millionth of a step of zero are snapped to 0f, so the label shows 0
            // and not a tiny leftover.
            values[i] = Math.abs(v) < interval * 1e-6 ? 0f : (float) v;
        }
        return values;
    }

    /**
     * Rounds to one significant digit: 6.17 gives 6, 37 gives 40 and 0.0347 gives 0.03. Zero,
     * infinite and NaN give 0.
     */
    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    private void textStyle(float sizeDp, int color, Paint.Align align) {
        mTextPaint.setTextSize(dp(sizeDp));
        mTextPaint.setColor(color);
        mTextPaint.setTextAlign(align);
    }

    private float textHeight() {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Never less than the text size, so the space kept for a line does not shrink below the
        // nominal size when the font metrics are tight.
        return Math.max(fm.descent - fm.ascent, mTextPaint.getTextSize());
    }

    /** Baseline that puts the text's middle at y. */
    private float centeredBaseline(float y) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent lowers the baseline until
        // the glyphs' middle sits on y.
        return y - (fm.ascent + fm.descent) / 2f;
    }

    private float maxLabelWidth(YAxis axis, float[] values) {
        // Leaves mTextPaint in the axis style, so later drawing sets its own style first.
        textStyle(axis.getTextSize(), axis.getTextColor(), Paint.Align.LEFT);
        float width = 0;
        for (float v : values) {
            width = Math.max(width, mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width;
    }

    private boolean hasLegendEntries() {
        // Only data sets with a label get a legend entry. If every set lacks a label, no legend is
        // drawn and no room is kept for one.
        if (!mLegend.isEnabled() || mData == null) {
            return false;
        }
        for (IBarDataSet set : mData.getDataSets()) {
            if (set.getLabel() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The placeholder text replaces the whole chart, so nothing below runs without entries.
        if (mData == null || mData.getEntryCount() == 0) {
            textStyle(12f, Color.rgb(247, 189, 51), Paint.Align.CENTER);
            canvas.drawText("暂无数据", getWidth() / 2f, centeredBaseline(getHeight() / 2f), mTextPaint);
            return;
        }

        // Ranges: a bar's half width of room (0.5) at both ends of x.
        mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
        // Both y axes span the data's y range, but the bars are drawn against the left axis only.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        // The y labels come from the full axis range. The x labels wait until the content
        // rectangle is known, because they depend on the visible part.
        float[] leftValues = axisValues(mAxisLeft, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        float[] rightValues = axisValues(mAxisRight, mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);

        // Offsets: labels and legend outside the content.
        float offsetLeft = dp(MIN_OFFSET);
        float offsetRight = dp(MIN_OFFSET);
        float offsetTop = dp(MIN_OFFSET);
        float offsetBottom = dp(MIN_OFFSET);
        // Each side starts at MIN_OFFSET. The widest label of an enabled y axis, plus its gap, is
        // added on that axis's side. The x label height is added at the top or bottom, and the
        // legend height at the bottom.
        if (mAxisLeft.isEnabled()) {
            offsetLeft += maxLabelWidth(mAxisLeft, leftValues) + dp(LABEL_OFFSET);
        }
        if (mAxisRight.isEnabled()) {
            offsetRight += maxLabelWidth(mAxisRight, rightValues) + dp(LABEL_OFFSET);
        }
        if (mXAxis.isEnabled()) {
            textStyle(mXAxis.getTextSize(), mXAxis.getTextColor(), Paint.Align.CENTER);
            float labelHeight = textHeight() + dp(LABEL_OFFSET);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                offsetBottom += labelHeight;
            } else {
                offsetTop += labelHeight;
            }
        }
        boolean legend = hasLegendEntries();
        if (legend) {
            textStyle(mLegend.getTextSize(), mLegend.getTextColor(), Paint.Align.LEFT);
            offsetBottom += textHeight() + dp(LABEL_OFFSET);
        }
        // The offsets must reach the handler before limitTransAndScale and before any pixel
        // conversion, because the content rectangle depends on them.
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
        mViewPortHandler.limitTransAndScale();
        // A view too small for its offsets has no content area, so nothing more is drawn.
        if (mViewPortHandler.contentWidth() <= 0 || mViewPortHandler.contentHeight() <= 0) {
            return;
        }
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        // The x labels cover only the values currently visible, found by converting the content
        // edges back through valueX. When zoomed in, they step through that part alone.
        float[] xValues = axisValues(mXAxis, valueX(left), valueX(right));

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }

        // Clipping keeps a zoomed or moved grid and bars from drawing over the labels.
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawGrid(canvas, xValues, leftValues, rightValues);
        drawBars(canvas);
        canvas.restore();

        // These are drawn after restore, outside the clip, because the labels sit beside the
        // content.
        drawAxisLines(canvas);
        // The left labels end LABEL_OFFSET before the content. The right labels start the same gap
        // past it.
        drawYLabels(canvas, mAxisLeft, leftValues, left - dp(LABEL_OFFSET), Paint.Align.RIGHT);
        drawYLabels(canvas, mAxisRight, rightValues, right + dp(LABEL_OFFSET), Paint.Align.LEFT);
        drawXLabels(canvas, xValues);
        drawValues(canvas);

        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            textStyle(mDescription.getTextSize(), mDescription.getTextColor(), Paint.Align.RIGHT);
            // The description sits in the bottom-right corner, MIN_OFFSET in from the edges. The
            // offsets keep no room of their own for it.
            canvas.drawText(mDescription.getText(), getWidth() - dp(MIN_OFFSET), getHeight() - dp(MIN_OFFSET), mTextPaint);
        }
        if (legend) {
            drawLegend(canvas);
        }
    }

    private void drawGrid(Canvas canvas, float[] xValues, float[] leftValues, float[] rightValues) {
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        YAxis[] axes = {mAxisLeft, mAxisRight};
        float[][] values = {leftValues, rightValues};
        for (int a = 0; a < axes.length; a++) {
            YAxis axis = axes[a];
            // Grid lines go at the same values as the labels, so each y label has a line across
            // the content.
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            mPaint.setColor(axis.getGridColor());
            // An axis may supply a dash effect. It is reset to null after the loops, so the zero
            // line is solid.
            mPaint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : values[a]) {
                float y = pixelY(axis, v);
                canvas.drawLine(left, y, right, y, mPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : xValues) {
                float x = pixelX(v);
                canvas.drawLine(x, top, x, bottom, mPaint);
            }
        }
        mPaint.setPathEffect(null);
        // The zero line is drawn after the grid, so it lies over it. It follows the left axis
        // only.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled()) {
            mPaint.setColor(mAxisLeft.getZeroLineColor());
            float y = pixelY(mAxisLeft, 0f);
            canvas.drawLine(left, y, right, y, mPaint);
        }
    }

    private void drawBars(Canvas canvas) {
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        float half = mData.getBarWidth() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        List<IBarDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            for (BarEntry e : set.getEntries()) {
                // The bar edges are worked out as values and then converted, so the bar width
                // scales with zoom. For example, width 0.8 at x 3 spans 2.6 to 3.4.
                float l = pixelX(e.getX() - half);
                float r = pixelX(e.getX() + half);
                if (mDrawBarShadow) {
                    mPaint.setColor(set.getBarShadowColor());
                    // The shadow fills the full content height and is drawn first, so the bar
                    // covers it.
                    canvas.drawRect(l, top, r, bottom, mPaint);
                }
                mPaint.setColor(set.getColor());
                // Bars grow from 0. A positive y fills from y down to 0, and a negative y from 0
                // down to y, so the max gives the upper edge.
                float yTop = pixelY(mAxisLeft, Math.max(e.getY(), 0f));
                float yBottom = pixelY(mAxisLeft, Math.min(e.getY(), 0f));
                canvas.drawRect(l, yTop, r, yBottom, mPaint);
                if (mHighlight != null && mHighlight.getDataSetIndex() == i && mHighlight.getX() == e.getX()) {
                    // The highlight is a translucent black layer over the bar, using the set's
                    // highlight alpha.
                    mPaint.setColor(Color.argb(set.getHighLightAlpha(), 0, 0, 0));
                    canvas.drawRect(l, yTop, r, yBottom, mPaint);
                }
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        float left = mViewPortHandler.contentLeft();
        float right = mViewPortHandler.contentRight();
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            // The x axis line follows the axis position: the content's bottom edge or its top
            // edge.
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom : top;
            canvas.drawLine(left, y, right, y, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(right, top, right, bottom, mPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] values, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        textStyle(axis.getTextSize(), axis.getTextColor(), align);
        float top = mViewPortHandler.contentTop();
        float bottom = mViewPortHandler.contentBottom();
        for (float v : values) {
            float y = pixelY(axis, v);
            // One pixel of slack keeps edge labels that float rounding puts just outside the
            // content.
            if (y < top - 1f || y > bottom + 1f) {
                continue;
            }
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, centeredBaseline(y), mTextPaint);
        }
    }

    private void drawXLabels(Canvas canvas, float[] values) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        textStyle(mXAxis.getTextSize(), mXAxis.getTextColor(), Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Below the content, subtracting the ascent puts the text's top LABEL_OFFSET under the
        // edge. Above it, subtracting the descent puts the text's bottom LABEL_OFFSET over the
        // edge.
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() + dp(LABEL_OFFSET) - fm.ascent
                : mViewPortHandler.contentTop() - dp(LABEL_OFFSET) - fm.descent;
        for (float v : values) {
            float x = pixelX(v);
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(v, mXAxis), x, baseline, mTextPaint);
        }
    }

    private void drawValues(Canvas canvas) {
        float gap = dp(4.5f);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                    : mDefaultValueFormatter;
            textStyle(set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            for (BarEntry e : set.getEntries()) {
                float x = pixelX(e.getX());
                // Values are drawn outside the clip, so bars whose centre is outside the content
                // get no text.
                if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
                    continue;
                }
                // For a positive bar, the text's bottom sits gap px above the bar's top. For a
                // negative bar, the text's top sits gap px below its bottom.
                float y = e.getY() >= 0 ? pixelY(mAxisLeft, e.getY()) - gap - fm.descent
                        : pixelY(mAxisLeft, e.getY()) + gap - fm.ascent;
                canvas.drawText(formatter.getBarLabel(e), x, y, mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        textStyle(mLegend.getTextSize(), mLegend.getTextColor(), Paint.Align.LEFT);
        float form = dp(8f);
        float x = dp(MIN_OFFSET);
        // The legend row is centred half a text height above the bottom MIN_OFFSET, inside the
        // room onDraw kept for it.
        float centerY = getHeight() - dp(MIN_OFFSET) - textHeight() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null) {
                continue;
            }
            mPaint.setColor(set.getColor());
            // Each entry is an 8 dp square in the set's colour, followed by its label. x moves
            // past both plus a MIN_OFFSET gap, so the entries run in a single row.
            canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mPaint);
            x += form + dp(LABEL_OFFSET);
            canvas.drawText(set.getLabel(), x, centeredBaseline(centerY), mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + dp(MIN_OFFSET);
        }
    }
}
