/*
 * Declares what a chart reads from a set of entries of type T: the entries, their count and
 * indexed access, label and color, value-text styling with a settable formatter, and the minimum
 * and maximum x and y the set reports.
 */
package com.brareno.mvvm.widget.charting.interfaces.datasets;

import com.brareno.mvvm.widget.charting.data.Entry;
import com.brareno.mvvm.widget.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * What a chart reads from a data set.
 */
public interface IDataSet<T extends Entry> {

    List<T> getEntries();

    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    boolean isDrawValuesEnabled();

    void setValueFormatter(ValueFormatter formatter);

    /**
     * Null when the chart's default applies.
     */
    ValueFormatter getValueFormatter();

    void setValueTextColor(int color);

    int getValueTextColor();

    /**
     * dp
     */
    void setValueTextSize(float size);

    float getValueTextSize();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
