package com.brareno.mvvm.recycler;

import android.view.View;

/**
 * Receives the long-pressed view together with its item position.
 */
public interface OnItemLongClickListener {

    /**
     * 长按事件
     *
     * @param view     view
     * @param position position
     */
    void onItemLongClick(View view, int position);

}
