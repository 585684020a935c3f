package com.brareno.mvvm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brareno.mvvm.adapter.listener.OnItemChildClickListener;
import com.brareno.mvvm.adapter.listener.OnItemClickListener;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * A RecyclerView adapter over a list of items, one row per item, each row made from layoutResId
 * and filled by convert. The holder class is the VH type argument of the subclass, made with its
 * (View) constructor. While the list is empty and an empty view is set, the list shows the empty
 * view as its only row.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * View type of the empty view row.
     */
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;

    /**
     * Holds the empty view; null until setEmptyView.
     */
    private FrameLayout emptyLayout;

    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private Context context;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Fills the row of holder with item.
     */
    protected abstract void convert(VH holder, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * The context of the RecyclerView this adapter is attached to.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Replaces the list with this very list (not a copy) and redraws every row.
     */
    public void setNewInstance(@Nullable List<T> list) {
        if (list == data) {
            return;
        }
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and tells the RecyclerView only what changed: items are matched with
     * equals. While the empty view shows, this is setNewInstance.
     */
    public void setDiffNewData(@Nullable List<T> list) {
        List<T> newList = list == null ? new ArrayList<>() : list;
        if (hasEmptyView() || (emptyLayout != null && newList.isEmpty())) {
            setNewInstance(newList);
            return;
        }
        final List<T> oldList = data;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return Objects.equals(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }
        });
        data = newList;
        result.dispatchUpdatesTo(this);
    }

    /**
     * Puts item at index in place of the old one and redraws that row.
     */
    public void setData(int index, T item) {
        if (index < 0 || index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index);
    }

    /**
     * Inflates the empty view into the RecyclerView; call it after the adapter is set on one.
     */
    public void setEmptyView(int layoutResId) {
        if (recyclerView != null) {
            View view = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);
            setEmptyView(view);
        }
    }

    /**
     * Sets the view the list shows while it has no items. It takes the size of the view's layout
     * params, or fills the list when it has none.
     */
    public void setEmptyView(@NonNull View emptyView) {
        int oldItemCount = getItemCount();
        boolean insert = false;
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(params == null
                    ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new ViewGroup.LayoutParams(params.width, params.height));
            insert = true;
        } else if (params != null) {
            ViewGroup.LayoutParams layoutParams = emptyLayout.getLayoutParams();
            layoutParams.width = params.width;
            layoutParams.height = params.height;
            emptyLayout.setLayoutParams(layoutParams);
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        if (insert && hasEmptyView()) {
            if (getItemCount() > oldItemCount) {
                notifyItemInserted(0);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * True while the empty view is the list's only row.
     */
    public boolean hasEmptyView() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
    }

    /**
     * Ids of row views whose clicks go to the OnItemChildClickListener.
     */
    public void addChildClickViewIds(int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    /**
     * Hears clicks on whole rows. Set it before the rows are made.
     */
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Hears clicks on the row views named by addChildClickViewIds. Set it before the rows are
     * made.
     */
    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return hasEmptyView() ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return hasEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    /**
     * The view type of the item at position; one type unless a subclass has several.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * View types whose rows take a whole line of a grid.
     */
    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        if (viewType == EMPTY_VIEW) {
            ViewGroup oldParent = (ViewGroup) emptyLayout.getParent();
            if (oldParent != null) {
                oldParent.removeView(emptyLayout);
            }
            return createBaseViewHolder(emptyLayout);
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder);
        return holder;
    }

    /**
     * Makes the holder of a row of viewType.
     */
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, getItem(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup defLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return defLookup.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Sends row clicks, and clicks on the child click ids, to the listeners.
     */
    protected void bindViewClickListener(final VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onItemClick(this, v, position);
            });
        }
        if (onItemChildClickListener != null) {
            for (int id : childClickViewIds) {
                View childView = holder.itemView.findViewById(id);
                if (childView == null) {
                    continue;
                }
                childView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || onItemChildClickListener == null) {
                        return;
                    }
                    onItemChildClickListener.onItemChildClick(this, v, position);
                });
            }
        }
    }

    protected VH createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return createBaseViewHolder(view);
    }

    /**
     * Makes a holder of the VH class of this adapter around view.
     */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> holderClass = null;
        for (Class<?> c = getClass(); holderClass == null && c != null; c = c.getSuperclass()) {
            holderClass = holderClassOf(c);
        }
        if (holderClass == null) {
            return (VH) new BaseViewHolder(view);
        }
        try {
            return (VH) holderClass.getDeclaredConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make a " + holderClass.getName(), e);
        }
    }

    /**
     * The BaseViewHolder class among the type arguments c gives its superclass, or null.
     */
    private static Class<?> holderClassOf(Class<?> c) {
        Type type = c.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
            Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
            if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                return (Class<?>) raw;
            }
        }
        return null;
    }
}
