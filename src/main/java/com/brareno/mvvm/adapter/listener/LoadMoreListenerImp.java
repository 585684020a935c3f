/*
 * Contract for components that accept a callback fired when more items should be loaded.
 */
package com.brareno.mvvm.adapter.listener;

public interface LoadMoreListenerImp {
    /**
     * 设置加载更多触发回调
     *
     * @param listener
     */
    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
