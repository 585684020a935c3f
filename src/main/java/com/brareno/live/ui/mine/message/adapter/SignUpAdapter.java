/*
 * Shows sign-up order messages through data binding: each row's generated binding receives the
 * MessageOrder entity.
 */
package com.brareno.live.ui.mine.message.adapter;

import com.brareno.live.R;
import com.brareno.live.databinding.AdapterSignupBinding;
import com.brareno.live.entity.MessageOrder;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseDataBindingHolder;

public class SignUpAdapter extends BaseQuickAdapter<MessageOrder, BaseDataBindingHolder<AdapterSignupBinding>> {

    public SignUpAdapter() {
        super(R.layout.adapter_signup);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterSignupBinding> holder, MessageOrder item) {
        AdapterSignupBinding binding = holder.getDataBinding();
        // The binding is null-checked so a row without a binding is simply left unbound.
        if (binding != null) {
            binding.setEntity(item);
            // Runs the binding immediately so the row shows the new entity now, instead of on the
            // next frame while the row is being reused.
            binding.executePendingBindings();
        }
    }
}
