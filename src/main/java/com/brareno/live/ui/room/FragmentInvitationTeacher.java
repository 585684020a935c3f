/*
 * Shows the teacher's invitation templates in a paged banner and keeps the view model's share url
 * in step with the page on screen. Each share url is a template's H5 url followed by a userId
 * query for the current user. The page listener updates it when the user moves to another page.
 * The templates observer sets it for the first template once data arrives, because that first page
 * is shown without a page change, so the listener does not fire for it.
 */
package com.brareno.live.ui.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentInvitationTeacherBinding;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.ui.room.adapter.FViewAdapter;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.UserManager;

import java.util.ArrayList;

public class FragmentInvitationTeacher extends BaseFragment<FragmentInvitationTeacherBinding, RoomViewModel>{

    private ArrayList<TemplatesEntity> mTemplates = new ArrayList<>();
    private FViewAdapter mFViewAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invitation_teacher;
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
    public void initData() {

        // Built once in initData from the signed-in user's id, then reused for the adapter and for
        // each share url the page listener builds.
        String userQuery = "?userId="+UserManager.getUser().getId();
        mFViewAdapter = new FViewAdapter(getChildFragmentManager(), mTemplates,userQuery);
        binding.bannerView.setAdapter(mFViewAdapter);

        binding.bannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, a template url ending in /invite with user id 42 becomes
                // /invite?userId=42.
                String url = mTemplates.get(position).getH5Url()+userQuery;
                viewModel.shareTeacherUrl.set(url);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewModel.templates("1","1");

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.templates.observe(getViewLifecycleOwner(), templates -> {

            mTemplates.clear();
            mTemplates.addAll(templates);
            // With no templates the share url keeps its previous value.
            if(mTemplates.size()>0){
                // Same form as userQuery, built again here from the current user.
                String url = mTemplates.get(0).getH5Url()+"?userId="+ UserManager.getUser().getId();
                viewModel.shareTeacherUrl.set(url);
            }

            mFViewAdapter.notifyDataSetChanged();
            binding.indicator.setUpWidthViewPager(binding.bannerView);
        });
    }
}
