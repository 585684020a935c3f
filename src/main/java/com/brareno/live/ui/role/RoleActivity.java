/*
 * Lets the user pick one of two fixed roles, shown as images in a two-column grid. Tapping an
 * image stores its key in viewModel.roleId, and the adapter then redraws so only that image shows
 * its selected icon. The confirm button passes the current roleId in a bundle to FragmentLoginInfo
 * through skipContainer.
 */
package com.brareno.live.ui.role;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.ActivityRoleBinding;
import com.brareno.live.ui.login.FragmentLoginInfo;
import com.brareno.live.ui.login.LoginViewModel;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseActivity;
import com.brareno.mvvm.user.NormalEntity;

import java.util.ArrayList;
import java.util.List;

public class RoleActivity extends BaseActivity<ActivityRoleBinding, LoginViewModel> {

    List<NormalEntity> roleList = new ArrayList<>();

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_role;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        // The binding gets this activity as its click target before the base setup runs.
        binding.setClick(this);

        super.initData();

        binding.confirm.setOnClickListener(v -> {
            toInfo();
        });

        // Clearing first keeps the list at two entries if initData runs again.
        roleList.clear();
        roleList.add(new NormalEntity("1", "教师"));
        roleList.add(new NormalEntity("2", "学生"));
        binding.roleRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.roleRecycler.setAdapter(new RoleAdapter(roleList));
    }

    /**
     * Maps a role key and its selection state to an icon, for example key "2" with isSelect true
     * gives icon_role_student_selected. Any other key returns -1.
     */
    int resId(String key, boolean isSelect) {
        int resId = -1;
        switch (key) {
            case "1":
                resId = isSelect ? R.mipmap.icon_role_teacher_selected : R.mipmap.icon_role_teacher_normal;
                break;
            case "2":
                resId = isSelect ? R.mipmap.icon_role_student_selected : R.mipmap.icon_role_student_normal;
                break;
        }
        return resId;
    }


    public void toInfo() {
        Bundle bundle = new Bundle();
        // Sends whatever key was last tapped, or the view model's current roleId if nothing was
        // tapped.
        bundle.putString("roleId", viewModel.roleId.get());
        skipContainer(FragmentLoginInfo.class.getCanonicalName(), bundle);
    }

    class RoleAdapter extends BaseQuickAdapter<NormalEntity, BaseViewHolder> {

        public RoleAdapter(List<NormalEntity> data) {
            super(R.layout.tag_image, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NormalEntity item) {
            // roleId must hold a non-null value here, or equals throws. The item whose key equals
            // roleId gets its selected icon.
            helper.setImageResource(R.id.tag_img, resId(item.getKey(), viewModel.roleId.get().equals(item.getKey())))
                    .addClickListener(R.id.tag_img, v -> {
                        viewModel.roleId.set(item.getKey());
                        // Redraws every cell, so the previously selected role switches back to its
                        // normal icon.
                        notifyDataSetChanged();
                    });
        }
    }

}
