package com.brareno.mvvm.adapter.listener;

/**
 * Counterpart of OnLoadMoreListener that fetches items above the current top.
 */
public interface OnUpFetchListener {
    /**
     * trigger up fetching.
     */
    void onUpFetch();
}
