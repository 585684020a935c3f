/*
 * Binds each student entity to its row through data binding, and the contact view places a call to
 * that student's phone number through CommonUtils.callPhone.
 */
package com.brareno.live.ui.admin.adapter;

import com.brareno.live.R;
import com.brareno.live.databinding.AdapterStudentBinding;
import com.brareno.live.entity.StudentEntity;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseDataBindingHolder;
import com.brareno.mvvm.utils.CommonUtils;

public class StudentAdapter extends BaseQuickAdapter<StudentEntity, BaseDataBindingHolder<AdapterStudentBinding>> {
    public StudentAdapter() {
        super(R.layout.adapter_student);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterStudentBinding> holder, StudentEntity item) {
        // getDataBinding may return null, and binding is skipped then; executePendingBindings
        // applies the entity at once rather than on the next frame.
        AdapterStudentBinding binding = holder.getDataBinding();
        if (null != binding) {
            binding.setEntity(item);
            binding.executePendingBindings();
        }
        holder.addClickListener(R.id.item_student_contact, v -> {
            CommonUtils.callPhone(item.getPhone());
        });
    }
}
