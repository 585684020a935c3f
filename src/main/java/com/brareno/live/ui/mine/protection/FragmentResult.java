/*
 * Result screen shown after one eye's vision test. initParam copies the "isLeft" argument into the
 * view model, and initData reads it back to label the button, so initParam must run first. Both
 * eye values come from the user stored in UserManager.
 */
package com.brareno.live.ui.mine.protection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentResultBinding;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.UserManager;

/**
 * 眼保健测试完成
 */
public class FragmentResult extends BaseFragment<FragmentResultBinding, ProtectionViewModel> {
    @Override
    public ProtectionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ProtectionViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_result;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // With no arguments, isVersionLeft is left unset.
        if (getArguments() != null) {
            viewModel.isVersionLeft.setValue(getArguments().getBoolean("isLeft"));
        }
    }

    @Override
    public void initData() {
        binding.visionLeft.setText(UserManager.getUser().getEyeLeft());
        // A right-eye value of "--" is shown as the "not tested" label instead of the raw dashes.
        binding.visionRight.setText(UserManager.getUser().getEyeRight().equals("--") ? "未检测" : UserManager.getUser().getEyeRight());
        // True means the left eye was just tested, so the button offers to continue with the right
        // eye; otherwise it ends the test.
        binding.visionBtn.setText(viewModel.isVersionLeft.getValue() ? "继续检测右眼" : "结束检测");
    }
}
