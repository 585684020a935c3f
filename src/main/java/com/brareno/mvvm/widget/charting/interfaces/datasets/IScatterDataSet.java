package com.brareno.mvvm.widget.charting.interfaces.datasets;

import com.brareno.mvvm.widget.charting.data.Entry;

/**
 * A data set of points drawn as shapes (by an IShapeRenderer).
 */
public interface IScatterDataSet extends IDataSet<Entry> {
}
