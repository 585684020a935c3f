/*
 * Shows the common-problems screen. BaseFragment inflates fragment_problem and binds a
 * MineViewModel, whose onBackPressed the layout uses for the back button. initData only sets the
 * fixed title and help text.
 */
package com.brareno.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentProblemBinding;
import com.brareno.mvvm.base.BaseFragment;

/**
 * 常见问题: a fixed help text; the back button goes through MineViewModel.onBackPressed.
 */
public class FragmentProblem extends BaseFragment<FragmentProblemBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_problem;
    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity.
        return new ViewModelProvider(this, factory).get(MineViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Both texts come from string resources; nothing here loads content from the server.
        binding.title.setText(R.string.problem_title);
        binding.tvContent.setText(R.string.problem_help);
    }
}
