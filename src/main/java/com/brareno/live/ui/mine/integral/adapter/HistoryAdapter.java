/*
 * Fills each row of the exchange history list from one IntegralExchange through data binding, and
 * writes the row's position, counted from one, into a separate index view.
 */
package com.brareno.live.ui.mine.integral.adapter;

import com.brareno.live.R;
import com.brareno.live.databinding.AdapterIntegralHistoryBinding;
import com.brareno.live.entity.IntegralExchange;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseDataBindingHolder;

/**
 * 积分兑换记录列表
 */
public class HistoryAdapter extends BaseQuickAdapter<IntegralExchange, BaseDataBindingHolder<AdapterIntegralHistoryBinding>> {

    public HistoryAdapter() {
        super(R.layout.adapter_integral_history);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterIntegralHistoryBinding> helper, IntegralExchange item) {
        AdapterIntegralHistoryBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);
            // Applies the binding at once, so a recycled row doesn't keep the previous item's
            // values until the next frame.
            binding.executePendingBindings();
        }

        helper.setText(R.id.item_history_index, "" + (helper.getAdapterPosition() + 1));
    }
}
