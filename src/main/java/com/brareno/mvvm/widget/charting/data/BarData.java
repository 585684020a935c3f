/*
 * Holds a chart's bar data sets with one shared bar width, sums their entry counts, and takes the
 * x and y extremes over all sets from each set's own. The value-text setters only write into the
 * sets present at the time of the call; nothing is kept here.
 */
package com.brareno.mvvm.widget.charting.data;

import com.brareno.mvvm.widget.charting.formatter.ValueFormatter;
import com.brareno.mvvm.widget.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a bar chart: its data sets and the bar width, in x units.
 */
public class BarData {

    private final List<IBarDataSet> mDataSets;
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        // A null list becomes an empty one, so every loop here runs zero times. A given list is
        // kept itself, so the caller's later changes to it show here.
        mDataSets = dataSets != null ? dataSets : new ArrayList<>();
    }

    public List<IBarDataSet> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int count = 0;
        for (IBarDataSet set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Sets the formatter of the value texts of every data set.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        for (IBarDataSet set : mDataSets) {
            set.setValueFormatter(formatter);
        }
    }

    public void setValueTextColor(int color) {
        for (IBarDataSet set : mDataSets) {
            set.setValueTextColor(color);
        }
    }

    /**
     * Value text size in dp, for every data set.
     */
    public void setValueTextSize(float size) {
        for (IBarDataSet set : mDataSets) {
            set.setValueTextSize(size);
        }
    }

    /**
     * Starts at Float.MAX_VALUE so any set's minimum replaces it. Sets with minima 0 and 2 give 0;
     * with no sets, Float.MAX_VALUE is returned.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            min = Math.min(min, set.getXMin());
        }
        return min;
    }

    public float getXMax() {
        // With no sets this stays -Float.MAX_VALUE, below the result of getXMin.
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            max = Math.max(max, set.getXMax());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            min = Math.min(min, set.getYMin());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (IBarDataSet set : mDataSets) {
            max = Math.max(max, set.getYMax());
        }
        return max;
    }
}
