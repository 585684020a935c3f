/*
 * Hosts the student and teacher lists as two child fragments in one container and swaps which one
 * is visible. initData finds or creates both children, shows the student list, styles the two
 * SearchViews and wires their submit and close actions. Each fragment gets its own AdminViewModel
 * scoped to itself, so search text is not shared through a ViewModel. Instead, a submit or close
 * posts an XEventBus event of type 8 or 9, which the matching child handles. Events of type 2 and
 * 3 that arrive here set showStudent and push it through uc.uiChange, whose observer calls
 * switchFragment.
 */
package com.brareno.live.ui.admin;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentAdminBinding;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.utils.event.EventListener;
import com.brareno.mvvm.utils.event.PostData;
import com.brareno.mvvm.utils.event.XEventBus;

/**
 * 教师/学生
 */
public class FragmentAdmin extends BaseFragment<FragmentAdminBinding, AdminViewModel> implements EventListener {

    /**
     * Both children are created once in initData, or taken back from the child manager, and kept; switching only hides and shows them, so
     * each keeps its own list and paging state.
     */
    FragmentStudent mFragmentStudent;
    FragmentTeacher mFragmentTeacher;
    /**
     * Child now on screen. switchFragment hides it before showing the next one, so it must point
     * at whatever is visible or two children would overlap in content_container.
     */
    Fragment currentFragment;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_admin;
    }

    @Override
    public AdminViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so this AdminViewModel is a separate instance from the ones the
        // two children obtain.
        return new ViewModelProvider(this, factory).get(AdminViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        XEventBus.getDefault().register(this);

        // After the host is recreated, the child manager has already restored the children it
        // added. They are picked up here so no second copy is added to content_container.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof FragmentStudent) {
                mFragmentStudent = (FragmentStudent) fragment;
            } else if (fragment instanceof FragmentTeacher) {
                mFragmentTeacher = (FragmentTeacher) fragment;
            }
        }
        if (mFragmentStudent == null) {
            mFragmentStudent = new FragmentStudent();
        }
        if (mFragmentTeacher == null) {
            mFragmentTeacher = new FragmentTeacher();
        }
        // A restored teacher list may still be showing while currentFragment starts out null.
        // Recording it here lets the switchFragment call below hide it.
        if (currentFragment == null && mFragmentTeacher.isAdded()) {
            currentFragment = mFragmentTeacher;
        }

        // initData always shows the student list first, then starts this fragment's own query.
        switchFragment(mFragmentStudent);
        viewModel.query();

        /* 设置搜索文本框 */
        SearchView.SearchAutoComplete studentSearchText = binding.searchStudent.findViewById(R.id.search_src_text);
        studentSearchText.setHint("请输入关键字");
        // setPadding takes raw pixels, so the 40 left inset is not scaled by density, unlike the
        // 12 dip text size.
        studentSearchText.setPadding(40, 0, 0, 0);
        studentSearchText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
        SearchView.SearchAutoComplete teacherSearchText = binding.searchTeacher.findViewById(R.id.search_src_text);
        teacherSearchText.setHint("请输入关键字");
        teacherSearchText.setPadding(40, 0, 0, 0);
        teacherSearchText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);

        // 事件类型 8: 学生搜索, 9: 教师搜索
        binding.searchStudent.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the student search posts an empty keyword, so FragmentStudent clears its
                // filter and reloads. Returning false keeps SearchView's own close handling of
                // clearing and collapsing.
                XEventBus.getDefault().post(PostData.create(8, ""));
                return false;
            }
        });
        binding.searchTeacher.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                XEventBus.getDefault().post(PostData.create(9, ""));
                return false;
            }
        });
        // One listener serves both SearchViews. It tells them apart by showStudent, not by which
        // view fired.
        binding.searchStudent.setOnQueryTextListener(queryTextListener);
        binding.searchTeacher.setOnQueryTextListener(queryTextListener);
    }

    @Override
    public void initViewObservable() {
        //切换学生或者老师
        viewModel.uc.uiChange.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                switchFragment(mFragmentStudent);
            } else {
                switchFragment(mFragmentTeacher);
            }
        });
    }

    SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Example: with showStudent true, submitting "abc" stores it in this ViewModel's query
            // and posts type 8 with "abc". FragmentStudent then sets its own query and refreshes.
            // Returning false leaves SearchView's default submit handling in place.
            if (viewModel.showStudent.get()) {
                viewModel.query.set(query);
                XEventBus.getDefault().post(PostData.create(8, query));
            } else {
                viewModel.queryTeacher.set(query);
                XEventBus.getDefault().post(PostData.create(9, query));
            }
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Typing alone starts no search; only submit and close post events.
            return false;
        }
    };

    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // On the first call nothing is shown yet, so there is nothing to hide.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        //判断是否被add过
        if (!targetFragment.isAdded()) {
            //如果没被add过则add
            transaction.add(R.id.content_container, targetFragment).commit();
        } else {
            //如果被add过则直接展示
            transaction.show(targetFragment).commit();
        }
        // Recorded right away because commit is asynchronous; a quick second switch relies on this
        // field. If the target equals the current child, the same transaction hides and shows it,
        // leaving it visible.
        currentFragment = targetFragment;
    }

    @Override
    public void postMessage(PostData postData) {
        // 事件类型 2: 显示学生, 3: 显示教师
        if (postData.getType() == 2 || postData.getType() == 3) {
            // Type 2 selects students and type 3 teachers; the uiChange observer then swaps the
            // visible child, and the counts are read again.
            viewModel.showStudent.set(postData.getType() == 2);
            // The uiChange observer in initViewObservable performs the actual switch.
            viewModel.uc.uiChange.setValue(viewModel.showStudent.get());
            viewModel.query();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initData, so a destroyed view no longer receives events.
        XEventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
