package com.brareno.mvvm.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;

/**
 * Makes and fills the rows of one item class in a BaseBinderAdapter: the row is made from
 * getLayoutId and filled by convert.
 */
public abstract class QuickItemBinder<T> {

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder holder, T data);

    /**
     * Makes the holder of a row from getLayoutId.
     */
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }
}
