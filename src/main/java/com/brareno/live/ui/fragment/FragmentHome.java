/*
 * Home screen with a list that does not scroll on its own and an empty state that follows the tab
 * stored in HomeViewModel. initData builds the list and its empty view and wires buttons that open
 * other screens through skipContainer by class name. initViewObservable redraws the empty view's
 * image and label each time the view model signals a tab change.
 */
package com.brareno.live.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentHomeBinding;
import com.brareno.live.ui.room.FragmentCreateRoom;
import com.brareno.live.ui.room.FragmentRoom;
import com.brareno.live.ui.viewmodel.HomeViewModel;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentHome extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public HomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(HomeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private HomeAdapter mHomeAdapter;
    private ImageView emptyImage;
    private Button emptyBtn;

    @Override
    public void initData() {
        //适配器
        mHomeAdapter = new HomeAdapter();
        // canScrollVertically returning false stops the RecyclerView from scrolling vertically by
        // itself.
        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.homeRecycler.setAdapter(mHomeAdapter);

        //空布局
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_home, null);
        // Both views are kept in fields because the tab-change observer updates them later.
        emptyImage = footView.findViewById(R.id.home_empty_view);
        emptyBtn = footView.findViewById(R.id.home_empty_btn);
        // The adapter shows this view in place of rows whenever it has no items.
        mHomeAdapter.setEmptyView(footView);

        emptyBtn.setOnClickListener(view -> {
            // Tab 0 opens room creation; any other tab value opens FragmentAssign.
            if (viewModel.homeTabType.get() == 0) {
                skipContainer(FragmentCreateRoom.class.getCanonicalName());
            } else {
                skipContainer(FragmentAssign.class.getCanonicalName());
            }
        });

        binding.homeMore.setOnClickListener(view -> {
            // Only tab 0 reacts to this tap; on other tabs it does nothing.
            if (viewModel.homeTabType.get() == 0) {
                skipContainer(FragmentRoom.class.getCanonicalName());
            }
        });
    }

    @Override
    public void initViewObservable() {
        //订阅UI变化
        viewModel.uc.changeTab.observe(getViewLifecycleOwner(), o ->
                {
                    // The image is chosen by tab: 0 and 1 each have their own image, and any other
                    // value gets the third. This relies on initData having set emptyImage and
                    // emptyBtn before the event fires.
                    emptyImage.setImageResource(viewModel.homeTabType.get() == 0 ? R.mipmap.icon_empty_home_one : (viewModel.homeTabType.get() == 1 ? R.mipmap.icon_empty_home_two : R.mipmap.icon_empty_home_three));
                    emptyBtn.setText(viewModel.homeTabType.get() == 0 ? "立即创建" : "立即布置");
                }
        );
    }

    class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public HomeAdapter() {
            super(R.layout.adapter_home);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }

    }


}
