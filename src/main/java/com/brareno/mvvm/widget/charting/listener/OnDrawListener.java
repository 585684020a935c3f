/*
 * Callback contract for chart drawing: a data set finished drawing, and an entry was added or
 * moved.
 */
package com.brareno.mvvm.widget.charting.listener;

import com.brareno.mvvm.widget.charting.data.DataSet;
import com.brareno.mvvm.widget.charting.data.Entry;

public interface OnDrawListener {
    /**
     * 当数据集绘制完成时回调
     */
    void onDrawFinished(DataSet<?> dataSet);

    void onEntryAdded(Entry entry);

    void onEntryMoved(Entry entry);
}
