package com.brareno.mvvm.recycler.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The direction values are bit flags meant to be OR-ed together: UP | DOWN is 3 and LEFT | RIGHT
 * is 12. INVALID (0) allows no direction.
 */
public interface OnItemMovementListener {

    /**
     * 无效
     */
    int INVALID = 0x00;

    /**
     * 可以向上方向
     */
    int UP = 1 << 0;

    /**
     * 可以向下方向
     */
    int DOWN = 1 << 1;

    /**
     * 可以向左方向
     */
    int LEFT = 1 << 2;

    /**
     * 可以向右方向
     */
    int RIGHT = 1 << 3;

    /**
     * @return {@link #INVALID},{@link #UP},{@link #DOWN},{@link #LEFT},{@link #RIGHT}\n
     * 可以进行拖拽的方向
     */
    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /**
     * @return {@link #INVALID},{@link #UP},{@link #DOWN},{@link #LEFT},{@link #RIGHT}\n
     * 可以进行侧滑的方向
     */
    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
