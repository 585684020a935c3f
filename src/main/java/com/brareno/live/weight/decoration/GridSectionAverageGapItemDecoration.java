package com.brareno.live.weight.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps for a sectioned grid under a {@link GridLayoutManager}: a section header is an item that
 * spans the whole row; the items after it form the section's grid. Between items go the gaps,
 * around each section's grid the edge paddings, and every item loses the same width. Sizes are
 * in dp.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float mGapHDp;
    private final float mGapVDp;
    private final float mSectionEdgeHDp;
    private final float mSectionEdgeVDp;

    public GridSectionAverageGapItemDecoration(float gapHDp, float gapVDp, float sectionEdgeHDp, float sectionEdgeVDp) {
        mGapHDp = gapHDp;
        mGapVDp = gapVDp;
        mSectionEdgeHDp = sectionEdgeHDp;
        mSectionEdgeVDp = sectionEdgeVDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager) || parent.getAdapter() == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();
        if (isHeader(lookup, position, spanCount)) {
            return;
        }
        // The section: the items between the previous and the next header.
        int first = position;
        while (first > 0 && !isHeader(lookup, first - 1, spanCount)) {
            first--;
        }
        int last = position;
        while (last < itemCount - 1 && !isHeader(lookup, last + 1, spanCount)) {
            last++;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        float gapH = mGapHDp * density;
        float gapV = mGapVDp * density;
        float edgeH = mSectionEdgeHDp * density;
        float edgeV = mSectionEdgeVDp * density;

        int index = position - first;
        int column = index % spanCount;
        int row = index / spanCount;
        int lastRow = (last - first) / spanCount;
        // Each item gives up the same share of the row's paddings and gaps.
        float each = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        float left = edgeH + column * (gapH - each);
        outRect.left = Math.round(left);
        outRect.right = Math.round(each - left);
        outRect.top = Math.round(row == 0 ? edgeV : gapV);
        outRect.bottom = row == lastRow ? Math.round(edgeV) : 0;
    }

    private static boolean isHeader(GridLayoutManager.SpanSizeLookup lookup, int position, int spanCount) {
        return spanCount > 1 && lookup.getSpanSize(position) >= spanCount;
    }
}
