/*
 * A bar data set whose light grey shadow colour and highlight alpha are fixed, with no setters.
 */
package com.brareno.mvvm.widget.charting.data;

import android.graphics.Color;

import com.brareno.mvvm.widget.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * A series of bars in one colour.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private final int mBarShadowColor = Color.rgb(215, 215, 215);
    private final int mHighLightAlpha = 120;

    /**
     * Entries and label go to DataSet, where null entries become an empty list.
     */
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
