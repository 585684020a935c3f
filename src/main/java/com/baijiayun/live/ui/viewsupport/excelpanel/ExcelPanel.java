/*
 * Lays the adapter's data out as nested LinearLayouts inside a vertical ScrollView that wraps a
 * HorizontalScrollView, so the whole grid scrolls together, heads included. setAdapter links panel
 * and adapter. Each refresh discards every row and builds new ones.
 */
package com.baijiayun.live.ui.viewsupport.excelpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A table that scrolls both ways: the adapter's top-left view and column heads in the first row,
 * then one row per left item with its head and cells. Rebuilt on the adapter's
 * notifyDataSetChanged.
 */
public class ExcelPanel extends FrameLayout {

    private final LinearLayout table;
    private BaseExcelPanelAdapter<?, ?, ?> adapter;

    public ExcelPanel(Context context) {
        this(context, null);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        horizontal.addView(table);
        ScrollView vertical = new ScrollView(context);
        vertical.addView(horizontal);
        addView(vertical);
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.setExcelPanel(this);
        // Builds at once, so data set on the adapter before this call shows immediately.
        refresh();
    }

    void refresh() {
        table.removeAllViews();
        // With both counts zero even the top-left view is left out. With only one count zero, the
        // head row and the left heads still appear, without cells.
        if (adapter.getLeftCount() == 0 && adapter.getTopCount() == 0) {
            return;
        }
        // Creates a view for every cell each time: 3 rows and 4 columns make (3 + 1) × (4 + 1) =
        // 20 views.
        LinearLayout head = row();
        head.addView(adapter.onCreateTopLeftView());
        for (int x = 0; x < adapter.getTopCount(); x++) {
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(head, 0);
            adapter.onBindTopViewHolder(holder, x);
            head.addView(holder.itemView);
        }
        for (int y = 0; y < adapter.getLeftCount(); y++) {
            LinearLayout line = row();
            RecyclerView.ViewHolder left = adapter.onCreateLeftViewHolder(line, 0);
            adapter.onBindLeftViewHolder(left, y);
            line.addView(left.itemView);
            for (int x = 0; x < adapter.getTopCount(); x++) {
                RecyclerView.ViewHolder cell = adapter.onCreateCellViewHolder(line, 0);
                adapter.onBindCellViewHolder(cell, y, x);
                line.addView(cell.itemView);
            }
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Each row is added to the table when it is created, so rows stack in the order they are
        // made.
        table.addView(row);
        return row;
    }
}
