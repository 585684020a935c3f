/*
 * Keeps a series' entries and label with its colour and value-text style, and answers IDataSet
 * reads from them. The x and y extremes come from a full pass over the entries on each call, so
 * they follow later changes to the list at linear cost.
 */
package com.brareno.mvvm.widget.charting.data;

import android.graphics.Color;

import com.brareno.mvvm.widget.charting.formatter.ValueFormatter;
import com.brareno.mvvm.widget.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled series of entries with one colour and the style of its value texts.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    protected final List<T> mEntries;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private boolean mDrawValues = true;
    /**
     * There is no default here: getValueFormatter returns null until a formatter is set, for
     * example by BarData.setValueFormatter.
     */
    private ValueFormatter mValueFormatter;
    private int mValueTextColor = Color.BLACK;
    /** dp */
    private float mValueTextSize = 9f;

    public DataSet(List<T> entries, String label) {
        // A null list becomes an empty one; a given list is kept itself, not copied.
        mEntries = entries != null ? entries : new ArrayList<>();
        mLabel = label;
    }

    @Override
    public List<T> getEntries() {
        return mEntries;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        // The index must lie between 0 and size minus one, else List.get throws
        // IndexOutOfBoundsException.
        return mEntries.get(index);
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public float getXMin() {
        // Any entry beats Float.MAX_VALUE, so x values 3, 1 and 2 give 1; with no entries,
        // Float.MAX_VALUE is returned.
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    @Override
    public float getXMax() {
        // Starts at -Float.MAX_VALUE because Float.MIN_VALUE is positive and would outrank a
        // series of negative x values.
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    @Override
    public float getYMax() {
        // The same pass as getYMin: entries with y of -4 and 7 give 7, and no entries give
        // -Float.MAX_VALUE.
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }
}
