package com.brareno.mvvm.recycler.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听 拖拽|侧滑
 */

public interface OnItemStateChangedListener {

    /**
     * 静止,既不在拖拽,也不在侧滑状态
     */
    int ACTION_STATE_IDLE = 0;

    /**
     * 手指左右滑动所处的swipe模式
     */
    int ACTION_STATE_SWIPE = 1;

    /**
     * 手指长按所处的drag模式
     */
    int ACTION_STATE_DRAG = 2;

    /**
     * ItemTouchHelper状态改变回调
     */
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
