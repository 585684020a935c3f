/*
 * Shows one teacher's permissions in a three-column grid. initParam reads the "teacher" Parcelable
 * from the arguments into this fragment's AdminViewModel. It then builds the title from the
 * teacher's name and permission count and creates the adapter. initData attaches that adapter to
 * the grid and calls teacherFuns on the ViewModel.
 */
package com.brareno.live.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentFunsBinding;
import com.brareno.live.ui.admin.adapter.FunsAdapter;
import com.brareno.live.weight.decoration.GridSectionAverageGapItemDecoration;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.listener.OnItemClickListener;
import com.brareno.mvvm.base.BaseFragment;

/**
 * 教师权限
 */
public class FragmentFuns extends BaseFragment<FragmentFunsBinding, AdminViewModel> {
    private FunsAdapter mFunsAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_funs;
    }

    @Override
    public AdminViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so this AdminViewModel is not the one the admin screen or list
        // fragments hold.
        return new ViewModelProvider(this, factory).get(AdminViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            viewModel.teacher.set(getArguments().getParcelable("teacher"));
            // Example: a teacher whose getName gives "X" and getFunCount gives 5 yields the title
            // "X（权限：5）".
            viewModel.funsTitle.set(viewModel.teacher.get().getName() + "（权限：" + viewModel.teacher.get().getFunCount() + "）");
            mFunsAdapter = new FunsAdapter();
        }
    }

    @Override
    public void initData() {
        // Three items per row; the decoration adds spacing between them.
        binding.funsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.funsRecycler.addItemDecoration(new GridSectionAverageGapItemDecoration(10, 10, 20, 15));
        binding.funsRecycler.setAdapter(mFunsAdapter);

        viewModel.teacherFuns();
        //设置item的点击监听
        mFunsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });

        binding.funsCustomer.setOnClickListener(v -> {
        });
    }

    @Override
    public void initViewObservable() {
    }
}
