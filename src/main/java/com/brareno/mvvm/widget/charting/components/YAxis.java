package com.brareno.mvvm.widget.charting.components;

import android.graphics.Color;

/**
 * A vertical axis (left or right of the chart).
 */
public class YAxis extends AxisBase {

    private boolean mDrawZeroLine;
    private int mZeroLineColor = Color.GRAY;
    /** Room above and below the data, as a percentage of its range, when the range isn't fixed. */
    private final float mSpacePercentTop = 10f;
    private final float mSpacePercentBottom = 10f;

    /**
     * A line at y = 0 drawn over the grid.
     */
    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        super.calculate(dataMin - range / 100f * mSpacePercentBottom, dataMax + range / 100f * mSpacePercentTop);
    }
}
