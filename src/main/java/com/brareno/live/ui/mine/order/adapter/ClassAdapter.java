/*
 * Binds each ClassOrder to a row of adapter_order_class. Tapping the row's address view copies
 * that order's address to the clipboard, labelled with the student's name, and confirms with a
 * short toast.
 */
package com.brareno.live.ui.mine.order.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.brareno.live.R;
import com.brareno.live.databinding.AdapterOrderClassBinding;
import com.brareno.live.entity.ClassOrder;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseDataBindingHolder;
import com.brareno.mvvm.utils.ToastUtils;

public class ClassAdapter extends BaseQuickAdapter<ClassOrder, BaseDataBindingHolder<AdapterOrderClassBinding>> {

    public ClassAdapter() {
        super(R.layout.adapter_order_class);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterOrderClassBinding> holder, ClassOrder item) {
        AdapterOrderClassBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);
            // Applies the binding at once so a recycled row does not briefly show the previous
            // order.
            binding.executePendingBindings();
        }

        // The listener is set on every bind and captures this item, so a recycled row copies the
        // address of the order it now shows.
        holder.addClickListener(R.id.address, v -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(item.getStudentName()+"地址", item.getAddr());
            cm.setPrimaryClip(clipData);

            ToastUtils.showShort("地址复制成功");
        });
    }

}
