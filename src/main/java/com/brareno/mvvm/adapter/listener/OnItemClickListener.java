/*
 * Callback for a click on a whole item, given the adapter, the item view and its position.
 */
package com.brareno.mvvm.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.brareno.mvvm.adapter.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
