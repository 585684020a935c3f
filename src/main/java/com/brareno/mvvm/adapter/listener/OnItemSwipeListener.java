package com.brareno.mvvm.adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe callbacks: start, then moving with dX/dY offsets while the view is drawn on c, then swiped
 * once the item is removed. clearView runs when the view is reset.
 */
public interface OnItemSwipeListener {
    /**
     * item开始侧滑
     *
     * @param vh
     * @param pos
     */
    void onItemSwipeStart(RecyclerView.ViewHolder vh, int pos);

    /**
     * item清除
     *
     * @param vh
     * @param pos
     */
    void clearView(RecyclerView.ViewHolder vh, int pos);

    /**
     * item侧滑中
     *
     * @param c
     * @param vh
     * @param dX
     * @param dY
     * @param isCurrentlyActive
     */
    void onItemSwipeMoving(Canvas c, RecyclerView.ViewHolder vh, float dX,
                           float dY, boolean isCurrentlyActive);

    /**
     * item已经被删除
     *
     * @param vh
     * @param pos
     */
    void onItemSwiped(RecyclerView.ViewHolder vh, int pos);
}
