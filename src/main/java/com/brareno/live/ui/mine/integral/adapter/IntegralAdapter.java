/*
 * Binds each StudentIntegral row through data binding and makes the whole row open
 * FragmentIntegralStudent for that student, passing the student id in a bundle.
 */
package com.brareno.live.ui.mine.integral.adapter;

import android.os.Bundle;

import com.brareno.live.R;
import com.brareno.live.databinding.AdapterIntegralBinding;
import com.brareno.live.entity.StudentIntegral;
import com.brareno.live.ui.mine.integral.FragmentIntegralStudent;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseDataBindingHolder;

/**
 * 积分列表
 */
public class IntegralAdapter extends BaseQuickAdapter<StudentIntegral, BaseDataBindingHolder<AdapterIntegralBinding>> {

    public IntegralAdapter() {
        super(R.layout.adapter_integral);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterIntegralBinding> helper, StudentIntegral item) {
        AdapterIntegralBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setEntity(item);
            binding.executePendingBindings();
        }

        // The listener is set on every bind and captures this call's item, so a recycled row opens
        // the student bound last.
        helper.addClickListener(R.id.item_view, v -> {
            Bundle bundle = new Bundle();
            bundle.putString("studentId", item.getStudentId());
            helper.skipContainer(FragmentIntegralStudent.class.getCanonicalName(), bundle);
        });
    }
}
