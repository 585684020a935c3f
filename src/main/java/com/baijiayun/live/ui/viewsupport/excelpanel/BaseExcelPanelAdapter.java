/*
 * Holds the three lists an ExcelPanel reads, and creates and binds its views. The panel asks for
 * counts, then for top, left and cell holders. notifyDataSetChanged makes the attached panel
 * rebuild.
 */
package com.baijiayun.live.ui.viewsupport.excelpanel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Data and views of an ExcelPanel table: T heads the columns (top), L heads the rows (left) and
 * M fills the cells, majorData.get(row).get(column).
 */
public abstract class BaseExcelPanelAdapter<T, L, M> {

    private List<T> topData = new ArrayList<>();
    private List<L> leftData = new ArrayList<>();
    private List<List<M>> majorData = new ArrayList<>();
    private ExcelPanel excelPanel;

    /**
     * The context is not kept.
     */
    public BaseExcelPanelAdapter(Context context) {
    }

    /**
     * Stores the lists by reference and does not redraw, so call notifyDataSetChanged afterwards.
     * The left and top counts come from leftData and topData, not from majorData.
     */
    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData;
        this.topData = topData;
        this.majorData = majorData;
    }

    public T getTopItem(int position) {
        return topData.get(position);
    }

    public L getLeftItem(int position) {
        return leftData.get(position);
    }

    /**
     * Null where a row has fewer cells than there are columns.
     */
    public M getMajorItem(int verticalPosition, int horizontalPosition) {
        // Rows past the end of majorData and null rows also give null, so bind code must accept
        // null cells.
        if (verticalPosition >= majorData.size()) {
            return null;
        }
        List<M> row = majorData.get(verticalPosition);
        return row == null || horizontalPosition >= row.size() ? null : row.get(horizontalPosition);
    }

    public int getTopCount() {
        return topData.size();
    }

    public int getLeftCount() {
        return leftData.size();
    }

    /**
     * Does nothing until ExcelPanel.setAdapter has attached a panel.
     */
    public void notifyDataSetChanged() {
        if (excelPanel != null) {
            excelPanel.refresh();
        }
    }

    void setExcelPanel(ExcelPanel excelPanel) {
        this.excelPanel = excelPanel;
    }

    /**
     * ExcelPanel passes viewType 0 in every create call and builds a new holder for each cell, so
     * holders are never reused.
     */
    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int verticalPosition, int horizontalPosition);

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract View onCreateTopLeftView();
}
