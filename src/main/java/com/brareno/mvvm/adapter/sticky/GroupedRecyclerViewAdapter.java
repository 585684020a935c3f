package com.brareno.mvvm.adapter.sticky;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.mvvm.adapter.sticky.holder.BaseViewHolder;

/**
 * A list of groups. Each group is, in this order, an optional header row, its child rows and an
 * optional footer row; the groups follow each other. Subclasses tell the counts, whether a group
 * has a header or footer, the layouts, and fill the rows. Positions are worked out from those
 * answers each time, so after a data change only notifyDataChanged is needed.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * Redraws the whole list after the groups changed.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Rows of the group: its header, children and footer.
     */
    public int countGroupItem(int groupPosition) {
        int count = getChildrenCount(groupPosition);
        if (hasHeader(groupPosition)) {
            count++;
        }
        if (hasFooter(groupPosition)) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /**
     * The group of the row at position, or -1 past the last row.
     */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            start += countGroupItem(i);
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The position of the group's first row.
     */
    private int getGroupStart(int groupPosition) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += countGroupItem(i);
        }
        return start;
    }

    /**
     * TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for the row at position.
     */
    public int judgeType(int position) {
        int groupPosition = getGroupPositionForPosition(position);
        if (groupPosition < 0) {
            throw new IndexOutOfBoundsException("No row at position " + position);
        }
        int offset = position - getGroupStart(groupPosition);
        if (hasHeader(groupPosition) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(groupPosition) && offset == countGroupItem(groupPosition) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    /**
     * The index in its group of the child row at position, or -1 when that row is not a child of
     * groupPosition.
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int childPosition = position - getGroupStart(groupPosition);
        if (hasHeader(groupPosition)) {
            childPosition--;
        }
        if (childPosition < 0 || childPosition >= getChildrenCount(groupPosition)) {
            return -1;
        }
        return childPosition;
    }

    /**
     * The position of the group's header row, or -1 when it has none.
     */
    public int getPositionForGroupHeader(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount() || !hasHeader(groupPosition)) {
            return -1;
        }
        return getGroupStart(groupPosition);
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_HEADER) {
            layoutId = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layoutId = getFooterLayout(viewType);
        } else {
            layoutId = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int groupPosition = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
        }
    }
}
