package com.brareno.mvvm.widget.charting.formatter;

import com.brareno.mvvm.widget.charting.components.AxisBase;
import com.brareno.mvvm.widget.charting.data.BarEntry;

import java.text.DecimalFormat;

/**
 * Turns values into the texts of a chart. Override the method of the text you want to change;
 * by default they all come from getFormattedValue.
 */
public abstract class ValueFormatter {

    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.##");

    /**
     * The value with up to two decimals.
     */
    public String getFormattedValue(float value) {
        return mDefaultFormat.format(value);
    }

    /**
     * The label of an axis at value.
     */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /**
     * The text over a bar.
     */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
