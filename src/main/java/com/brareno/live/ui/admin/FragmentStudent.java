/*
 * Shows the paged student list, where each row can be swiped to delete. initData builds the
 * adapter with an empty-state view, hooks pull-to-refresh and load-more to this class, and adds a
 * single right-side delete button to each row. Each load goes through studentQuery on this
 * fragment's own AdminViewModel, and the uc.dataChange observer copies studentList into the
 * adapter and reports paging state. The list refreshes on every onResume and whenever an XEventBus
 * event of type 8 arrives, which FragmentAdmin posts on search submit or close.
 */
package com.brareno.live.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentStudentBinding;
import com.brareno.live.ui.admin.adapter.StudentAdapter;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.mvvm.base.BaseFragment;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brareno.mvvm.utils.event.EventListener;
import com.brareno.mvvm.utils.event.PostData;
import com.brareno.mvvm.utils.event.XEventBus;

/**
 * 学生列表
 */
public class FragmentStudent extends BaseFragment<FragmentStudentBinding, AdminViewModel> implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener, EventListener {
    private StudentAdapter mStudentAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_student;
    }

    @Override
    public AdminViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AdminViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        XEventBus.getDefault().register(this);

        mStudentAdapter = new StudentAdapter();
        // Inflated with no parent because it is handed to the adapter as its empty view, shown
        // while studentList has no items.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_one, null);
        ((ImageView) emptyView.findViewById(R.id.empty_one_img)).setImageResource(R.mipmap.empty_two_ther);
        ((TextView) emptyView.findViewById(R.id.empty_tv)).setText("老师，赶快去邀约学生报名吧 ~");
        emptyView.findViewById(R.id.empty_button).setOnClickListener(v -> skip(MainActivity.class, MainActivity.setBundle("tag-room")));

        binding.swipeStudent.setOnRefreshListener(this);
        binding.recyclerStudent.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerStudent.setOnItemMenuClickListener(mMenuItemClickListener);
        // useDefaultLoadMore adds the library's load-more footer; setLoadMoreListener routes
        // reaching it to onLoadMore.
        binding.recyclerStudent.useDefaultLoadMore();
        binding.recyclerStudent.setLoadMoreListener(this);
        mStudentAdapter.setEmptyView(emptyView);
        binding.recyclerStudent.setAdapter(mStudentAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a full refresh, including the first time the fragment appears.
        onRefresh();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Emptying studentLastId before studentQuery(true) is what separates a refresh from
        // onLoadMore, which keeps the marker and passes false.
        viewModel.studentLastId.set("");
        // The spinner is switched on for resume- and search-driven refreshes too; the dataChange
        // observer switches it off.
        binding.swipeStudent.setRefreshing(true);
        viewModel.studentQuery(true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        viewModel.studentQuery(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.dataChange.observe(getViewLifecycleOwner(), response -> {
            binding.swipeStudent.setRefreshing(false);
            // The adapter receives the whole studentList on every result, for a refresh and a
            // load-more alike.
            mStudentAdapter.setNewInstance(viewModel.studentList.get());
            mStudentAdapter.notifyDataSetChanged();
            // With an empty list the adapter's empty view shows and loadMoreFinish is skipped.
            // Otherwise, loadMoreFinish(dataEmpty, hasMore) tells the footer whether more pages
            // remain.
            if (!viewModel.studentList.get().isEmpty()) {
                binding.recyclerStudent.loadMoreFinish(response.isEmpty(), response.hasMore());
            }
        });
    }


    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Runs for each row, giving it one delete icon dp_40 wide on the right.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_40);
        int height = ViewGroup.LayoutParams.MATCH_PARENT;

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高; 2. 指定具体的高，比如80;
        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                .setImage(R.mipmap.icon_invitation_del)
                .setWidth(width)
                .setHeight(height);
        rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
    };

    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
        menuBridge.closeMenu();

        // Only right-side menus are created. position is the row's adapter index, which is handed
        // to studentDel.
        if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) { //右侧菜单
            viewModel.studentDel(position);
        }
    };

    @Override
    public void postMessage(PostData postData) {
        // 8: 学生搜索
        if (postData.getType() == 8) {
            // An empty keyword, posted when the search box closes, clears the filter before
            // reloading.
            viewModel.query.set(postData.getUserName());
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData.
        XEventBus.getDefault().unregister(this);
    }
}
