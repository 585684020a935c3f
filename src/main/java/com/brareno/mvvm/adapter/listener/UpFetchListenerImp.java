/*
 * Contract for components that accept a callback for loading items above the top of the list.
 */
package com.brareno.mvvm.adapter.listener;

public interface UpFetchListenerImp {
    /**
     * 设置向上加载触发回调
     *
     * @param listener
     */
    void setOnUpFetchListener(OnUpFetchListener listener);
}
