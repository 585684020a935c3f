/*
 * Shows the paged teacher list, where each row can be swiped to delete, in the same way as the
 * student list. It uses the teacher members of its own AdminViewModel: teacherQuery, teacherList,
 * teacherLastId, queryTeacher and uc.dataTeacherChange. Its empty view offers an invite button,
 * whose visibility comes from UserManager's function info and whose click runs invitationTeacher.
 * After each result the observer also hides the floating view when the list is empty. The list
 * reloads on every onResume and on XEventBus events of type 9, which FragmentAdmin posts when the
 * teacher search is submitted or closed.
 */
package com.brareno.live.ui.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentTeacherBinding;
import com.brareno.live.ui.admin.adapter.TeacherAdapter;
import com.brareno.mvvm.base.BaseFragment;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.event.EventListener;
import com.brareno.mvvm.utils.event.PostData;
import com.brareno.mvvm.utils.event.XEventBus;

/**
 * 教师列表
 */
public class FragmentTeacher extends BaseFragment<FragmentTeacherBinding, AdminViewModel> implements SwipeRefreshLayout.OnRefreshListener, SwipeRecyclerView.LoadMoreListener, EventListener {
    private TeacherAdapter mTeacherAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_teacher;
    }

    @Override
    public AdminViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, separate from the AdminViewModel that FragmentAdmin and
        // FragmentStudent hold.
        return new ViewModelProvider(this, factory).get(AdminViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        XEventBus.getDefault().register(this);

        mTeacherAdapter = new TeacherAdapter();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_one, null);
        ((TextView) emptyView.findViewById(R.id.empty_tv)).setText("赶快去邀约教师成为你的伙伴吧~");
        // INVISIBLE rather than GONE keeps the button's space, so the empty layout keeps its shape
        // whether or not the invite button is allowed.
        emptyView.findViewById(R.id.empty_button).setVisibility(UserManager.funInfo().isButtonInviteTeacher() ? View.VISIBLE : View.INVISIBLE);
        // The click is handed to the ViewModel's invitationTeacher command rather than handled
        // here.
        emptyView.findViewById(R.id.empty_button).setOnClickListener(v -> viewModel.invitationTeacher.execute());

        binding.swipeTeacher.setOnRefreshListener(this);
        binding.recyclerTeacher.setSwipeMenuCreator(swipeMenuCreator);
        binding.recyclerTeacher.setOnItemMenuClickListener(mMenuItemClickListener);
        // Adds the library's load-more footer; reaching it calls onLoadMore through the listener
        // set next.
        binding.recyclerTeacher.useDefaultLoadMore();
        binding.recyclerTeacher.setLoadMoreListener(this);
        mTeacherAdapter.setEmptyView(emptyView);
        binding.recyclerTeacher.setAdapter(mTeacherAdapter);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Emptying teacherLastId before teacherQuery(true) is what separates a refresh from
        // onLoadMore, which keeps the marker and passes false.
        viewModel.teacherLastId.set("");
        // The dataTeacherChange observer turns the spinner off again.
        binding.swipeTeacher.setRefreshing(true);
        viewModel.teacherQuery(true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        viewModel.teacherQuery(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a full refresh, including the first time the fragment appears.
        onRefresh();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.dataTeacherChange.observe(getViewLifecycleOwner(), response -> {
            binding.swipeTeacher.setRefreshing(false);
            // The adapter receives the whole teacherList on each result, for both a refresh and a
            // load-more.
            mTeacherAdapter.setNewInstance(viewModel.teacherList.get());
            mTeacherAdapter.notifyDataSetChanged();
            if (!viewModel.teacherList.get().isEmpty()) {
                binding.recyclerTeacher.loadMoreFinish(response.isEmpty(), response.hasMore());
            }
            // Example: if a refresh returns no teachers, loadMoreFinish is skipped, the empty view
            // shows and floating is GONE. One teacher or more makes floating VISIBLE.
            binding.floating.setVisibility(viewModel.teacherList.get().isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        // Runs for each row, adding one delete icon dp_40 wide on the right.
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

        // Only right-side menus are created, so position is always the swiped row's adapter index
        // for teacherDel.
        if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) { //右侧菜单
            viewModel.teacherDel(position);
        }
    };

    @Override
    public void postMessage(PostData postData) {
        // 9: 教师搜索
        if (postData.getType() == 9) {
            // An empty keyword, posted when the teacher search closes, clears the filter before
            // the refresh.
            viewModel.queryTeacher.set(postData.getUserName());
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData, so events stop once the view is gone.
        XEventBus.getDefault().unregister(this);
    }
}
