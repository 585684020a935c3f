package com.brareno.mvvm.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.mvvm.adapter.entity.SectionEntity;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list of sections: header items (isHeader) are made from the section head layout and filled by
 * convertHeader, the other items from the normal layout and filled by convert. In a grid a header
 * takes a whole line.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Item type -> layout.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseSectionQuickAdapter(int sectionHeadResId) {
        this(sectionHeadResId, null);
    }

    public BaseSectionQuickAdapter(int sectionHeadResId, @Nullable List<T> data) {
        super(0, data);
        layouts.put(SectionEntity.HEADER_TYPE, sectionHeadResId);
    }

    /**
     * The layout of the items that are not headers.
     */
    protected final void setNormalLayout(int layoutResId) {
        layouts.put(SectionEntity.NORMAL_TYPE, layoutResId);
    }

    /**
     * Fills the row of a header item.
     */
    protected abstract void convertHeader(VH helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected boolean isFixedViewType(int type) {
        return super.isFixedViewType(type) || type == SectionEntity.HEADER_TYPE;
    }

    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalStateException("No layout for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == SectionEntity.HEADER_TYPE) {
            convertHeader(holder, getItem(position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
