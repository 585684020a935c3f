/*
 * Shows the paged history list filled by IntegralViewModel.integralHistory. initData sets up
 * HistoryAdapter, pull-to-refresh, load-more and the empty-state button, then loads page 1 through
 * onRefresh. Each OK reply posts uc.pageChange, and the observer hands exchangeList to the adapter
 * and switches between the content and empty layouts. Refresh resets pageNum to 1 before the
 * request, and load-more asks for whatever page the last reply left in pageNum.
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
import com.brareno.live.databinding.FragmentIntegralHistoryBinding;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.integral.adapter.HistoryAdapter;
import com.brareno.mvvm.base.BaseFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentIntegralHistory extends BaseFragment<FragmentIntegralHistoryBinding, IntegralViewModel> implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    private HistoryAdapter mHistoryAdapter;

    @Override
    public IntegralViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so its exchangeList and pageNum are separate from those of the
        // other points screens.
        return new ViewModelProvider(this, factory).get(IntegralViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_integral_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        mHistoryAdapter = new HistoryAdapter();
        binding.integralRecycler.setAdapter(mHistoryAdapter);
        binding.integralSwipe.setOnRefreshListener(this);
        binding.integralRecycler.useDefaultLoadMore();
        binding.integralRecycler.setLoadMoreListener(this);

        binding.emptyButton.setOnClickListener(v -> skip(MainActivity.class, MainActivity.setBundle("tag-room")));

        onRefresh();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pageChange.observe(getViewLifecycleOwner(), pageResponse -> {
            binding.integralSwipe.setRefreshing(false);
            // The empty flag and has-more flag from the reply decide whether the list keeps
            // offering load-more.
            binding.integralRecycler.loadMoreFinish(pageResponse.isEmpty(), pageResponse.hasMore());
            mHistoryAdapter.setNewInstance(viewModel.exchangeList.get());
            mHistoryAdapter.notifyDataSetChanged();
            // With no search on this screen, the choice of layout depends only on whether
            // exchangeList has rows.
            binding.layoutContent.setVisibility(viewModel.exchangeList.get().isEmpty() ? View.GONE : View.VISIBLE);
            binding.layoutEmpty.setVisibility(viewModel.exchangeList.get().isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onRefresh() {
        getActivity().runOnUiThread(() -> {
            viewModel.pageNum.set(1);
            binding.integralSwipe.setRefreshing(true);
            // integralHistory takes no refresh flag. The old rows are dropped only because the
            // page 1 reply clears exchangeList, so the reset of pageNum above is what makes this a
            // refresh.
            viewModel.integralHistory();
        });
    }

    @Override
    public void onLoadMore() {
        // The same call as refresh but without resetting pageNum, so it fetches the next page and
        // appends to the list.
        viewModel.integralHistory();
    }
}
