package com.brareno.mvvm.adapter.listener;

/**
 * Kept apart from BaseListenerImp, so only adapters that support drag and swipe expose these
 * setters.
 */
public interface DraggableListenerImp {
    /**
     * 设置拖动监听
     *
     * @param listener
     */
    void setOnItemDragListener(OnItemDragListener listener);

    /**
     * 设置侧滑删除监听
     *
     * @param listener
     */
    void setOnItemSwipeListener(OnItemSwipeListener listener);
}
