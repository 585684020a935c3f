package com.brareno.mvvm.adapter.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callbacks run in order: start, then moving any number of times with source and target positions,
 * then end.
 */
public interface OnItemDragListener {

    /**
     * item开始拖动
     *
     * @param viewHolder viewHolder
     * @param pos 位置
     */
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * item开始拖动中
     *
     * @param source     源viewHolder
     * @param from       源位置
     * @param target     目标viewHolder
     * @param to         目标位置
     */
    void onItemDragMoving(@NonNull RecyclerView.ViewHolder source, int from,
                          @NonNull RecyclerView.ViewHolder target, int to);

    /**
     * item结束拖动
     *
     * @param viewHolder viewHolder
     * @param pos 位置
     */
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
