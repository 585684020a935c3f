package com.brareno.mvvm.widget.charting.listener;

import com.brareno.mvvm.widget.charting.data.Entry;
import com.brareno.mvvm.widget.charting.highlight.Highlight;

/**
 * Listener for callbacks when selecting values inside the chart by
 * highlighting.
 */
public interface OnChartValueSelectedListener
{
    /**
     * Called when a value has been selected inside the chart.
     *
     * @param e The selected Entry.
     * @param h The corresponding highlight object that contains information
     *          about the highlighted position such as dataSetIndex etc.
     */
    void onValueSelected(Entry e, Highlight h);

    /**
     * Called when nothing has been selected or an "un-select" has been made.
     */
    void onNothingSelected();
}
