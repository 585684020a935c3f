/*
 * Shows invitation templates as pages in a pager and keeps the room view model's share address in
 * step with the page on screen. initParam copies the room from the "room" argument into the view
 * model. initData builds the adapter with the class id the view model holds at that moment, then
 * asks the view model for templates. The templates observer refills mTemplates and points the
 * share address at the first template. The page listener points it at whichever template is
 * selected.
 */
package com.brareno.live.ui.room.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.live.ui.entity.RoomEntity;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentInvitation2Binding;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.ui.room.RoomViewModel;
import com.brareno.live.ui.room.adapter.FViewAdapter;
import com.brareno.mvvm.base.BaseFragment;

import java.util.ArrayList;

public class FragmentInvitation2 extends BaseFragment<FragmentInvitation2Binding, RoomViewModel> {
    FViewAdapter mFViewAdapter;
    /**
     * Filled only by the templates observer. The page listener indexes into it by the selected
     * position.
     */
    ArrayList<TemplatesEntity> mTemplates = new ArrayList<>();

    public FragmentInvitation2() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invitation2;
    }

    @Override
    public RoomViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(RoomViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        // Without arguments nothing is copied, and the view model keeps whatever values it already
        // holds. When arguments exist they must carry a "room" entry, because its fields are read
        // with no null check.
        if (getArguments() != null) {
            RoomEntity homeEntity = getArguments().getParcelable("room");
            viewModel.classId.set(homeEntity.getId());
            viewModel.room.set(homeEntity);

            viewModel.className.set(homeEntity.getNameStr());
            viewModel.action.set(2);
        }
    }

    @Override
    public void initData() {
        // The class id is read once here, so the adapter sees the value that initParam stored
        // before this runs.
        mFViewAdapter = new FViewAdapter(getChildFragmentManager(), mTemplates, viewModel.classId.get());
        binding.bannerView.setAdapter(mFViewAdapter);

        // Results come back through uc.templates, which initViewObservable observes. They are not
        // returned by this call.
        viewModel.templates("1", "2");

        binding.bannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The share address is the template's page address with the class id appended as a
                // query. For example, an address "page" and class id 42 give "page?classId=42".
                String url = mTemplates.get(position).getH5Url() + "?classId=" + viewModel.classId.get();
                viewModel.shareTeacherUrl.set(url);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void initViewObservable() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.uc.templates.observe(getViewLifecycleOwner(), templates -> {
            mTemplates.clear();
            mTemplates.addAll(templates);

            // An empty result empties the list but leaves the previous share address in place.
            if (mTemplates.size() > 0) {
                String url = mTemplates.get(0).getH5Url() + "?classId=" + viewModel.classId.get();
                viewModel.shareTeacherUrl.set(url);
            }


            mFViewAdapter.notifyDataSetChanged();

            // This runs after the adapter is notified on every update, so the indicator is set up
            // against the refreshed pager.
            binding.indicator.setUpWidthViewPager(binding.bannerView);
        });
    }

}
