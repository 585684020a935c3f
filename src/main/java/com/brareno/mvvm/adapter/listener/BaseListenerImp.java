package com.brareno.mvvm.adapter.listener;

import androidx.annotation.Nullable;

/**
 * Listener setters an adapter offers. Only setGridSpanSizeLookup is marked as accepting null; the
 * other setters carry no nullability mark.
 */
public interface BaseListenerImp {
    /**
     * 设置item点击事件
     *
     * @param listener
     */
    void setOnItemClickListener(OnItemClickListener listener);

    /**
     * 设置item长按事件
     *
     * @param listener
     */
    void setOnItemLongClickListener(OnItemLongClickListener listener);

    /**
     * 设置item子项点击事件
     *
     * @param listener
     */
    void setOnItemChildClickListener(OnItemChildClickListener listener);

    /**
     * 设置item子项长按事件
     *
     * @param listener
     */
    void setOnItemChildLongClickListener(OnItemChildLongClickListener listener);

    /**
     * 网格布局设置单个item占比
     *
     * @param listener
     */
    void setGridSpanSizeLookup(@Nullable GridSpanSizeLookup listener);
}
