package com.brareno.live.weight.decoration;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid that takes the full height of all its rows and does not scroll itself, for a list placed
 * inside a scrolling page (the page scrolls instead).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        // Grid layout managers auto-measure, so under wrap_content every row is laid out.
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
