/*
 * Shows the fragment_guide layout with a ProtectionViewModel bound to it as viewModel. It adds no
 * behaviour beyond what BaseFragment does with these three values.
 */
package com.brareno.live.ui.mine.protection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentGuideBinding;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentGuide extends BaseFragment<FragmentGuideBinding, ProtectionViewModel> {

    @Override
    public ProtectionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so it is a separate instance from the one FragmentEyesight
        // holds.
        return new ViewModelProvider(this, factory).get(ProtectionViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
