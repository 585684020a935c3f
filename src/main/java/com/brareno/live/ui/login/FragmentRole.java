/*
 * Shows a list of role images whose selection is stored in LoginViewModel.roleId. initParam fills
 * roleList with two key/label entries, and initData hands that same list to RoleAdapter, so
 * initParam must have run first. On each bind, the adapter compares an item's key with roleId and
 * asks resId for the selected or normal icon. A tap writes the item's key into roleId and rebinds
 * every row.
 */
package com.brareno.live.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentRoleBinding;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.NormalEntity;

import java.util.ArrayList;
import java.util.List;

public class FragmentRole extends BaseFragment<FragmentRoleBinding, LoginViewModel> {

    List<NormalEntity> roleList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_role;
    }

    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The ViewModelProvider is owned by this fragment, so this is a separate LoginViewModel
        // instance from the one LoginActivity gets from its own provider.
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Clearing first keeps the list at exactly two entries if initParam runs more than once.
        roleList.clear();
        roleList.add(new NormalEntity("1", "教师"));
        roleList.add(new NormalEntity("2", "学生"));
    }

    @Override
    public void initData() {
        binding.roleRecycler.setAdapter(new RoleAdapter(roleList));
    }

    class RoleAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {

        public RoleAdapter(List<NormalEntity> data) {
            super(R.layout.tag_image, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, NormalEntity item) {
            // roleId must be non-null here, since equals is called on it. Example: with roleId
            // "2", item "1" gets the teacher normal icon and item "2" gets the student selected
            // icon.
            holder.setImageResource(R.id.tag_img, resId(item.getKey(), viewModel.roleId.get().equals(item.getKey())))
                    .addClickListener(R.id.tag_img, v -> {
                        viewModel.roleId.set(item.getKey());
                        // Every row is rebound, not just the tapped one, so the previously
                        // selected row switches back to its normal icon.
                        notifyDataSetChanged();
                    });
        }
    }

    // "1" is the teacher role; any other key falls back to the student icons
    int resId(String key, boolean select) {
        int resId;
        switch (key) {
            case "1":
                resId = select ? R.mipmap.icon_role_teacher_selected : R.mipmap.icon_role_teacher_normal;
                break;
            case "2":
                resId = select ? R.mipmap.icon_role_student_selected : R.mipmap.icon_role_student_normal;
                break;
            default:
                resId = select ? R.mipmap.icon_role_student_selected : R.mipmap.icon_role_student_normal;
        }
        return resId;
    }
}
