package com.brareno.mvvm.widget.charting.data;

/**
 * One bar: its centre x and its height y.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
