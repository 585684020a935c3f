/*
 * Single-method callback run when the list should load more items.
 */
package com.brareno.mvvm.adapter.listener;

public interface OnLoadMoreListener {
    /**
     * load more.
     */
    void onLoadMore();
}
