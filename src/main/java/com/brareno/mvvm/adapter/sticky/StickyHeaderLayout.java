package com.brareno.mvvm.adapter.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.mvvm.adapter.sticky.holder.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Wraps the RecyclerView of a GroupedRecyclerViewAdapter (its only child) and keeps a copy of the
 * header of the group at the top of the list over it while the list scrolls; the next group's
 * header pushes it up as it arrives. At the very top of the list, and for a group without a
 * header, nothing sticks. A SwipeRecyclerView's wrapped adapter is looked through.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;

    /**
     * Holds the sticky header, over the RecyclerView.
     */
    private FrameLayout stickyLayout;
    private BaseViewHolder stickyHolder;
    private int currentStickyGroup = -1;

    private GroupedRecyclerViewAdapter observedAdapter;
    private boolean dataChanged;
    private boolean sticky = true;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onDataChanged();
        }
    };

    public StickyHeaderLayout(@NonNull Context context) {
        super(context);
    }

    public StickyHeaderLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (recyclerView != null || !(child instanceof RecyclerView)) {
            throw new IllegalArgumentException("StickyHeaderLayout holds exactly one child, a RecyclerView");
        }
        super.addView(child, index, params);
        recyclerView = (RecyclerView) child;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                updateStickyView(false);
            }
        });
        stickyLayout = new FrameLayout(getContext());
        super.addView(stickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Whether a group's header sticks at the top; on by default.
     */
    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        updateStickyView(true);
    }

    public boolean isSticky() {
        return sticky;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean force = dataChanged;
        dataChanged = false;
        updateStickyView(force);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateStickyView(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        observe(null);
        super.onDetachedFromWindow();
    }

    private void onDataChanged() {
        dataChanged = true;
        requestLayout();
    }

    /**
     * Shows the header of the group of the first visible row, rebinding it when the group changed
     * or force is set, and moves it up while the next group's header meets it.
     */
    private void updateStickyView(boolean force) {
        GroupedRecyclerViewAdapter adapter = groupedAdapter();
        observe(adapter);
        if (adapter == null || stickyLayout == null) {
            return;
        }
        int offsetCount = recyclerView instanceof SwipeRecyclerView ? ((SwipeRecyclerView) recyclerView).getHeaderCount() : 0;
        int firstPosition = firstVisiblePosition() - offsetCount;
        int groupPosition = firstPosition < 0 ? -1 : adapter.getGroupPositionForPosition(firstPosition);
        int headerPosition = adapter.getPositionForGroupHeader(groupPosition);
        if (!sticky || headerPosition == -1 || recyclerView.computeVerticalScrollOffset() == 0) {
            stickyLayout.setVisibility(GONE);
            currentStickyGroup = -1;
            return;
        }
        if (stickyHolder == null) {
            stickyHolder = adapter.onCreateViewHolder(stickyLayout, GroupedRecyclerViewAdapter.TYPE_HEADER);
            stickyLayout.addView(stickyHolder.itemView);
            force = true;
        }
        if (force || groupPosition != currentStickyGroup) {
            currentStickyGroup = groupPosition;
            adapter.onBindHeaderViewHolder(stickyHolder, groupPosition);
        }
        stickyLayout.setVisibility(VISIBLE);

        float offset = 0;
        int nextHeaderPosition = adapter.getPositionForGroupHeader(groupPosition + 1);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (nextHeaderPosition != -1 && manager != null) {
            View nextHeader = manager.findViewByPosition(nextHeaderPosition + offsetCount);
            if (nextHeader != null && nextHeader.getTop() < stickyLayout.getHeight()) {
                offset = nextHeader.getTop() - stickyLayout.getHeight();
            }
        }
        stickyLayout.setTranslationY(offset);
    }

    /**
     * The adapter of the RecyclerView, or the one a SwipeRecyclerView wraps, when it is grouped.
     */
    private GroupedRecyclerViewAdapter groupedAdapter() {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.Adapter<?> adapter = recyclerView instanceof SwipeRecyclerView
                ? ((SwipeRecyclerView) recyclerView).getOriginAdapter()
                : recyclerView.getAdapter();
        return adapter instanceof GroupedRecyclerViewAdapter ? (GroupedRecyclerViewAdapter) adapter : null;
    }

    /**
     * Listens to the data changes of adapter, and no longer to those of the previous one.
     */
    private void observe(GroupedRecyclerViewAdapter adapter) {
        if (adapter == observedAdapter) {
            return;
        }
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        if (stickyHolder != null) {
            stickyLayout.removeAllViews();
            stickyHolder = null;
        }
        currentStickyGroup = -1;
    }

    private int firstVisiblePosition() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (recyclerView.getChildCount() > 0) {
            return recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        }
        return RecyclerView.NO_POSITION;
    }
}
