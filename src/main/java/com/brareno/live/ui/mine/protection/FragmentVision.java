/*
 * Shows the stored user's left- and right-eye vision, with the shared ProtectionViewModel bound to
 * the layout.
 */
package com.brareno.live.ui.mine.protection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentVisionBinding;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.UserManager;

/**
 * 视力情况
 */
public class FragmentVision extends BaseFragment<FragmentVisionBinding, ProtectionViewModel> {
    @Override
    public ProtectionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(ProtectionViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_vision;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Both values are shown exactly as stored, with no substitution for "--" as in
        // FragmentResult.
        binding.visionLeft.setText(UserManager.getUser().getEyeLeft());
        binding.visionRight.setText(UserManager.getUser().getEyeRight());
    }
}
