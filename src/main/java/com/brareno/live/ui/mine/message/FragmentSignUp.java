/*
 * Shows MessageOrder entries page by page. A pull resets MessageViewModel's lastId cursor and
 * reloads from the first page; reaching the end asks for the next page with the current cursor.
 * Both go through messageOrder, and the pageChange observer stops the spinner, reports whether
 * more exist and rebinds the whole accumulated list.
 */
package com.brareno.live.ui.mine.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentSignUpBinding;
import com.brareno.live.ui.mine.message.adapter.SignUpAdapter;
import com.brareno.mvvm.base.BaseFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 报名提醒
 */
public class FragmentSignUp extends BaseFragment<FragmentSignUpBinding, MessageViewModel> implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    private SignUpAdapter mSignUpAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sign_up;
    }

    @Override
    public MessageViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MessageViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        mSignUpAdapter = new SignUpAdapter();
        mSignUpAdapter.setEmptyView(R.layout.view_empty_message);
        binding.signRecycler.setAdapter(mSignUpAdapter);
        binding.signSwipe.setOnRefreshListener(this);
        binding.signRecycler.useDefaultLoadMore();
        binding.signRecycler.setLoadMoreListener(this);
        // Loads the first page as soon as the view is set up.
        onRefresh();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pageChange.observe(getViewLifecycleOwner(), page -> {
            binding.signSwipe.setRefreshing(false);
            // Tells the recycler whether this page was empty and whether to keep asking for more.
            binding.signRecycler.loadMoreFinish(page.isEmpty(), page.hasMore());
            mSignUpAdapter.setNewInstance(viewModel.messageOrderList.get());
            mSignUpAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onRefresh() {
        getActivity().runOnUiThread(() -> {
            binding.signSwipe.setRefreshing(true);
            // An empty cursor makes messageOrder clear the list before requesting the first page.
            viewModel.lastId.set("");
            viewModel.messageOrder();
        });
    }

    @Override
    public void onLoadMore() {
        // Keeps lastId as the last response left it, so the next page is appended.
        viewModel.messageOrder();
    }
}
