package com.brareno.mvvm.recycler;

import android.view.View;

/**
 * Receives the clicked view together with its item position.
 */
public interface OnItemClickListener {

    /**
     * 点击事件
     *
     * @param view     view
     * @param position position
     */
    void onItemClick(View view, int position);

}
