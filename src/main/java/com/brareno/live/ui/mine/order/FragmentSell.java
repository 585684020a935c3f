/*
 * Paged, searchable list of sell orders, built like the class-order screen but without arguments.
 * initData wires the adapter, pull-to-refresh, load-more and search box and starts the first load,
 * and each pageChange result redraws the list and the empty state. A refresh clears lastId and
 * calls sellQuery(true), while load-more calls sellQuery(false).
 */
package com.brareno.live.ui.mine.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.data.PageResponse;
import com.brareno.live.databinding.FragmentSellBinding;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.order.adapter.SellAdapter;
import com.brareno.mvvm.base.BaseFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentSell extends BaseFragment<FragmentSellBinding, OrderViewModel> implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {

    private SellAdapter mSellAdapter;

    @Override
    public OrderViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(OrderViewModel.class);
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sell;
    }
    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }

    @Override
    public void initData() {
        mSellAdapter = new SellAdapter();
        binding.sellRecycler.setAdapter(mSellAdapter);
        binding.sellSwipe.setOnRefreshListener(this);
        binding.sellRecycler.useDefaultLoadMore();
        binding.sellRecycler.setLoadMoreListener(this);
        // The SearchView's inner text field is found by its AppCompat id to set its hint, left
        // padding and a 12dp text size.
        SearchView.SearchAutoComplete searchAutoComplete = binding.sellSearch.findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("请输入关键字");
        searchAutoComplete.setPadding(40, 0, 0, 0);
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        binding.sellSearch.setOnQueryTextListener(queryTextListener);
        // Closing the search drops the query and reloads everything; returning false keeps
        // SearchView's default close handling.
        binding.sellSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                viewModel.query.set("");
                onRefresh();
                return false;
            }
        });
        binding.emptyButton.setOnClickListener(v->skip(MainActivity.class, MainActivity.setBundle("tag-room")));
        //初始化数据
        onRefresh();
    }
    @Override
    public void initViewObservable() {
        viewModel.uc.pageChange.observe(getViewLifecycleOwner(), new Observer<PageResponse>() {
            @Override
            public void onChanged(PageResponse pageResponse) {
                // Both refresh and load-more land here, so the spinner stops and load-more learns
                // whether the page was empty and whether more pages exist.
                binding.sellSwipe.setRefreshing(false);
                binding.sellRecycler.loadMoreFinish(pageResponse.isEmpty(), pageResponse.hasMore());
                mSellAdapter.setNewInstance(viewModel.sellList.get());
                mSellAdapter.notifyDataSetChanged();
                // The empty page shows only with no query; a search that finds nothing keeps the
                // list layout and shows an empty list.
                boolean empty=TextUtils.isEmpty(viewModel.query.get())&&viewModel.sellList.get().isEmpty();
                binding.layoutContent.setVisibility(empty?View.GONE:View.VISIBLE);
                binding.layoutEmpty.setVisibility(empty?View.VISIBLE:View.GONE);
            }
        });
    }

    SearchView.OnQueryTextListener queryTextListener=new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Reloads only on submit, not while typing; returning false leaves SearchView's
            // default submit handling in place.
            viewModel.query.set(query);
            onRefresh();
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return  false;
        }
    };

    @Override
    public void onRefresh() {
        // Touches views, so it runs on the UI thread, at once if already there; clearing lastId
        // makes sellQuery(true) begin at the first page.
        getActivity().runOnUiThread(()->{
            viewModel.lastId.set("");
            binding.sellSwipe.setRefreshing(true);
            viewModel.sellQuery(true);
        });
    }
    @Override
    public void onLoadMore() {
        // Passes false and leaves lastId untouched, unlike onRefresh.
        viewModel.sellQuery(false);
    }
}
