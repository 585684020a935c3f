/*
 * Shows a paged, searchable list of student points from IntegralViewModel. initData sets up the
 * adapter, pull-to-refresh, load-more and the search box, then loads page 1 through onRefresh.
 * initViewObservable listens to uc.pageChange, which the view model posts after each OK reply, and
 * hands integralList to the adapter. Submitting a search stores the text in the view model's query
 * and reloads from page 1, and closing the search clears the query and reloads. pageNum lives in
 * the view model, so refresh resets it to 1 and load-more asks for the page the last reply left
 * there.
 */
package com.brareno.live.ui.mine.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentIntegralBinding;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.integral.adapter.IntegralAdapter;
import com.brareno.mvvm.base.BaseFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;

public class FragmentIntegral extends BaseFragment<FragmentIntegralBinding, IntegralViewModel> implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener {
    /**
     * Created in initData; the pageChange observer gives it the view model's list after each
     * reply.
     */
    private IntegralAdapter mIntegralAdapter;

    @Override
    public IntegralViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing this fragment as the owner scopes the view model to this fragment, so its list
        // and page counter are not shared with the other points fragments that build the same
        // class.
        return new ViewModelProvider(this, factory).get(IntegralViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_integral;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.emptyButton.setOnClickListener(v -> skip(MainActivity.class, MainActivity.setBundle("tag-room")));

        mIntegralAdapter = new IntegralAdapter();
        binding.integralRecycler.setAdapter(mIntegralAdapter);
        binding.integralSwipe.setOnRefreshListener(this);
        binding.integralRecycler.useDefaultLoadMore();
        binding.integralRecycler.setLoadMoreListener(this);

        // Styles the SearchView's inner text field, found by its id, with a hint, a 40 px left
        // inset and 12 dp text.
        SearchView.SearchAutoComplete textView = binding.integralSearch.findViewById(R.id.search_src_text);
        textView.setHint("请输入关键字");
        textView.setPadding(40, 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        binding.integralSearch.setOnQueryTextListener(queryTextListener);
        binding.integralSearch.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // The query is cleared before reloading so the request goes out unfiltered;
                // returning false leaves SearchView to run its default close handling.
                viewModel.query.set("");
                FragmentIntegral.this.onRefresh();
                return false;
            }
        });

        // Loads page 1 as soon as the views and listeners are set up.
        onRefresh();

        UserEntity userEntity = UserManager.getUser();
        if (userEntity.getPointsLimitShow() != 1) {
            userEntity.getPointsLimitShow();
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.pageChange.observe(getViewLifecycleOwner(), pageResponse -> {
            binding.integralSwipe.setRefreshing(false);
            // Passes whether this page was empty and whether more remain, which decides whether
            // the list keeps offering load-more.
            binding.integralRecycler.loadMoreFinish(pageResponse.isEmpty(), pageResponse.hasMore());
            mIntegralAdapter.setNewInstance(viewModel.integralList.get());
            mIntegralAdapter.notifyDataSetChanged();
            // The empty layout appears only when there is no search text and no rows. A search
            // with no hits still shows the content area.
            boolean empty = TextUtils.isEmpty(viewModel.query.get()) && viewModel.integralList.get().isEmpty();
            binding.layoutContent.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onRefresh() {
        // pageNum is reset before the request so the refresh asks for page 1, and true makes the
        // view model clear the old rows once the reply is OK.
        getActivity().runOnUiThread(() -> {
            viewModel.pageNum.set(1);
            binding.integralSwipe.setRefreshing(true);
            viewModel.integralQuery(true);
        });
    }

    @Override
    public void onLoadMore() {
        // Uses the pageNum left by the previous reply, which moved forward only if that page had
        // rows. false keeps the current rows so the new ones are appended.
        viewModel.integralQuery(false);
    }


    /**
     * Only submitting reloads; typing returns false without touching the query, leaving SearchView
     * to do its default handling.
     */
    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String newText) {
            viewModel.query.set(newText);
            onRefresh();
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }
    };
}
