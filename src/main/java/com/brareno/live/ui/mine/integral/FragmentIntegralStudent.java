/*
 * Shows one student's paged exchange records, keyed by the studentId argument. initParam copies
 * that argument into the view model's studentId, which integralExchange sends with every page
 * request; without arguments studentId keeps its initial value. initData sets up ExchangeAdapter,
 * pull-to-refresh and load-more, then loads page 1. The pageChange observer moves exchangeList
 * into the adapter and chooses between the content and empty layouts.
 */
package com.brareno.live.ui.mine.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentIntegralStudentBinding;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.integral.adapter.ExchangeAdapter;
import com.brareno.mvvm.base.BaseFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentIntegralStudent extends BaseFragment<FragmentIntegralStudentBinding, IntegralViewModel> implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    private ExchangeAdapter mExchangeAdapter;

    @Override
    public IntegralViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the student id and page counter belong to this screen alone.
        return new ViewModelProvider(this, factory).get(IntegralViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_integral_student;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // studentId has to be set before onRefresh runs, or the first request goes out with the
        // default id.
        if (getArguments() != null) {
            viewModel.studentId.set(getArguments().getString("studentId"));
        }
    }

    @Override
    public void initData() {
        binding.emptyButton.setOnClickListener(v -> skip(MainActivity.class, MainActivity.setBundle("tag-room")));

        mExchangeAdapter = new ExchangeAdapter();
        binding.integralRecycler.setAdapter(mExchangeAdapter);
        binding.integralSwipe.setOnRefreshListener(this);
        binding.integralRecycler.useDefaultLoadMore();
        binding.integralRecycler.setLoadMoreListener(this);

        onRefresh();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pageChange.observe(getViewLifecycleOwner(), pageResponse -> {
            binding.integralSwipe.setRefreshing(false);
            // The empty flag and has-more flag from the reply decide whether the list keeps
            // offering load-more.
            binding.integralRecycler.loadMoreFinish(pageResponse.isEmpty(), pageResponse.hasMore());
            mExchangeAdapter.setNewInstance(viewModel.exchangeList.get());
            mExchangeAdapter.notifyDataSetChanged();
            // The empty layout shows whenever this student has no exchange rows loaded.
            binding.layoutContent.setVisibility(viewModel.exchangeList.get().isEmpty() ? View.GONE : View.VISIBLE);
            binding.layoutEmpty.setVisibility(viewModel.exchangeList.get().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onRefresh() {
        getActivity().runOnUiThread(() -> {
            viewModel.pageNum.set(1);
            binding.integralSwipe.setRefreshing(true);
            // pageNum is reset first so page 1 is requested, and true makes the view model clear
            // the old rows once the reply is OK.
            viewModel.integralExchange(true);
        });
    }

    @Override
    public void onLoadMore() {
        // false keeps the loaded rows; the request uses the pageNum left by the last non-empty
        // page.
        viewModel.integralExchange(false);
    }
}
