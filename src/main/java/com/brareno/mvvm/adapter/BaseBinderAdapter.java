package com.brareno.mvvm.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brareno.mvvm.adapter.binder.QuickItemBinder;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A list of items of several classes: each item's row is made and filled by the binder added for
 * the item's class. The view type of an item is the index of its class in the order the binders
 * were added.
 */
public class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final HashMap<Class<?>, Integer> classToType = new HashMap<>();
    private final List<QuickItemBinder<Object>> binders = new ArrayList<>();

    public BaseBinderAdapter() {
        this(null);
    }

    public BaseBinderAdapter(@Nullable List<Object> list) {
        super(0, list);
    }

    /**
     * Rows of items of class clazz are made and filled by binder. Adding a class again replaces
     * its binder.
     */
    @SuppressWarnings("unchecked")
    public <T> BaseBinderAdapter addItemBinder(@NonNull Class<? extends T> clazz, @NonNull QuickItemBinder<T> binder) {
        Integer type = classToType.get(clazz);
        if (type == null) {
            classToType.put(clazz, binders.size());
            binders.add((QuickItemBinder<Object>) binder);
        } else {
            binders.set(type, (QuickItemBinder<Object>) binder);
        }
        return this;
    }

    @Override
    protected int getDefItemViewType(int position) {
        Class<?> clazz = getItem(position).getClass();
        Integer type = classToType.get(clazz);
        if (type == null) {
            throw new IllegalStateException("No item binder for " + clazz.getName());
        }
        return type;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        binders.get(holder.getItemViewType()).convert(holder, item);
    }
}
