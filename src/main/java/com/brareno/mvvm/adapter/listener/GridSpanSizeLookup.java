/*
 * Lets a caller choose how many grid columns an item spans, based on its view type and position.
 */
package com.brareno.mvvm.adapter.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
