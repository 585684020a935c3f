package com.brareno.mvvm.recycler.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Called while one item is dragged over another, and when an item is swiped away.
 */
public interface OnItemMoveListener {

    /**
     * 是否可以拖拽
     *
     * @param srcHolder   拖动的item
     * @param targetHolder 另一个item
     */
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    /**
     * item侧滑删除时
     */
    void onItemDismiss(RecyclerView.ViewHolder srcHolder);
}
