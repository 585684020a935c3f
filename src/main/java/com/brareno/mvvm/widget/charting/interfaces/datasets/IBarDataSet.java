package com.brareno.mvvm.widget.charting.interfaces.datasets;

import com.brareno.mvvm.widget.charting.data.BarEntry;

/**
 * A data set of bars.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {

    /**
     * Colour of the full-height shadow behind each bar, when the chart draws shadows.
     */
    int getBarShadowColor();

    /**
     * Alpha (0-255) of the dark overlay on a highlighted bar.
     */
    int getHighLightAlpha();
}
