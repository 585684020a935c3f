/*
 * Binds each ClassSell to a row of adapter_order_sell. Tapping the row opens FragmentClass through
 * the holder's container helper, with the row's classId passed in a Bundle.
 */
package com.brareno.live.ui.mine.order.adapter;

import android.os.Bundle;

import com.brareno.live.R;
import com.brareno.live.databinding.AdapterOrderSellBinding;
import com.brareno.live.entity.ClassSell;
import com.brareno.live.ui.mine.order.FragmentClass;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseDataBindingHolder;

public class SellAdapter extends BaseQuickAdapter<ClassSell, BaseDataBindingHolder<AdapterOrderSellBinding>> {

    public SellAdapter() {
        super(R.layout.adapter_order_sell);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterOrderSellBinding> holder, ClassSell item) {
        AdapterOrderSellBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);
            // Applied immediately so a recycled row does not flash the previous course's data.
            binding.executePendingBindings();
        }

        holder.addClickListener(R.id.item_view, (view) -> {
            Bundle bundle=new Bundle();
            // Passed under the key "classId"; anything reading these arguments has to use this
            // exact key.
            bundle.putString("classId", item.getClassId());
            holder.skipContainer(FragmentClass.class.getCanonicalName(), bundle);
        });

    }

}
