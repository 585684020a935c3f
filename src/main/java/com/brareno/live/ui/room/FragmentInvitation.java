/*
 * Shows a class's invitation templates as swipeable pages and keeps the view model's selected
 * template id and share URL in step with the visible page. initParam takes the room from the
 * arguments. initData sets up the pager and requests the templates, and the observer fills the
 * shared list, selects the first template and refreshes the pager and its indicator.
 */
package com.brareno.live.ui.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.baijiayun.live.ui.entity.RoomEntity;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentInvitationBinding;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.ui.room.adapter.FViewAdapter;
import com.brareno.mvvm.base.BaseFragment;

import java.util.ArrayList;

public class FragmentInvitation extends BaseFragment<FragmentInvitationBinding, RoomViewModel> {
    private FViewAdapter mFViewAdapter;
    /**
     * The same list object is handed to the pager adapter, so the observer changes it in place and
     * then notifies the adapter.
     */
    private ArrayList<TemplatesEntity> mTemplates = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invitation;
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
        // When arguments exist, a "room" Parcelable is needed, because homeEntity is used straight
        // away.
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
        // Query suffix added to every template URL; class id 42 gives "?classId=42".
        String classStr = "?classId=" + viewModel.classId.get();
        mFViewAdapter = new FViewAdapter(getChildFragmentManager(), mTemplates, classStr);
        binding.bannerView.setAdapter(mFViewAdapter);
        binding.bannerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching page makes that template the selected one and builds its share URL
                // from the template's H5 URL plus the class suffix.
                String url = mTemplates.get(position).getH5Url() + classStr;
                viewModel.templateId.set(mTemplates.get(position).getId());
                viewModel.shareTeacherUrl.set(url);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.fragmentInvitationMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the custom-invitation screen and passes on this fragment's arguments, so
                // it gets the same room.
                skipContainer(FragmentInvitationCustom.class.getCanonicalName(), getArguments());
            }
        });
        viewModel.templates("1", "2");
    }

    @Override
    public void initViewObservable() {
        // Replaces the template list and selects the first template by default, building the URL
        // the same way onPageSelected does. With an empty list, the previous template id and URL
        // stay as they were. The indicator is bound to the pager again after each refresh.
        viewModel.uc.templates.observe(getViewLifecycleOwner(), templates -> {
            mTemplates.clear();
            mTemplates.addAll(templates);
            if (mTemplates.size() > 0) {
                viewModel.templateId.set(mTemplates.get(0).getId());
                String url = mTemplates.get(0).getH5Url() + "?classId=" + viewModel.classId.get();
                viewModel.shareTeacherUrl.set(url);
            }
            mFViewAdapter.notifyDataSetChanged();
            binding.indicator.setUpWidthViewPager(binding.bannerView);
        });
    }
}
