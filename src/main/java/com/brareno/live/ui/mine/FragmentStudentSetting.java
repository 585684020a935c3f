/*
 * Settings screen for students: binds the fragment_student_setting layout to a MineSetViewModel,
 * which the layout reaches under BR.viewModel.
 */
package com.brareno.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentStudentSettingBinding;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentStudentSetting extends BaseFragment<FragmentStudentSettingBinding, MineSetViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_student_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineSetViewModel initViewModel() {
        // The factory is built from the host activity's Application, so this runs only while the
        // fragment is attached; before that getActivity() is null and this line throws.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is scoped to this fragment, so the ViewModel lives as long as this
        // fragment's store and survives its configuration changes.
        return new ViewModelProvider(this, factory).get(MineSetViewModel.class);
    }

}
