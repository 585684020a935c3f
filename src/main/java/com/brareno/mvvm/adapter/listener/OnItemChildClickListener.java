/*
 * Callback for a click on a child view inside an item, given the adapter, the clicked view and the
 * item position.
 */
package com.brareno.mvvm.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.brareno.mvvm.adapter.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
