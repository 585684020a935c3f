package com.brareno.mvvm.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A holder for a data-binding layout: the binding is made from the row view when the holder is
 * created. A view that is not a data-binding layout (the adapter's empty view) has no binding.
 */
public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {

    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        BD binding = null;
        try {
            binding = DataBindingUtil.bind(view);
        } catch (IllegalArgumentException e) {
            // Not a data-binding layout.
        }
        dataBinding = binding;
    }

    @Nullable
    public BD getDataBinding() {
        return dataBinding;
    }
}
