/*
 * Callback for a long press on a child view inside an item, which returns a boolean result to the
 * adapter that calls it.
 */
package com.brareno.mvvm.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.brareno.mvvm.adapter.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
