/*
 * Shows the room's invitation templates in a paged banner and, on share, writes the chosen
 * template's H5 url and id into the room entity taken from the arguments, then opens the
 * invitation info screen with that bundle. initData requests the template list and the templates
 * observer fills it. The adapter is built over the same list object, so the observer refills that
 * list in place, notifies the adapter and then binds the page indicator to the banner.
 */
package com.brareno.live.ui.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.baijiayun.live.ui.entity.RoomEntity;
import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentInvitationCustomBinding;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.ui.room.adapter.FViewAdapter;
import com.brareno.mvvm.base.BaseFragment;

import java.util.ArrayList;

public class FragmentInvitationCustom extends BaseFragment<FragmentInvitationCustomBinding, RoomViewModel>{

    /**
     * Handed to the adapter when it is built, so it is cleared and refilled rather than replaced.
     */
    private ArrayList<TemplatesEntity> mTemplates = new ArrayList<>();
    private FViewAdapter mFViewAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invitation_custom;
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

        Bundle bundle = getArguments();
        RoomEntity homeEntity = bundle.getParcelable("room");
        // Query string given to the adapter; the teacher invitation screen gives it a userId query
        // in its place.
        String templateQuery = "?showTemplate=1";

        mFViewAdapter = new FViewAdapter(getChildFragmentManager(), mTemplates,templateQuery);
        binding.bannerView.setAdapter(mFViewAdapter);


        binding.share.setOnClickListener(v -> {
            // Before any templates arrive there is no page to read, so a tap does nothing.
            if (mTemplates.isEmpty()) {
                return;
            }
            // The current pager index matches a list position because the adapter was built over
            // this same list.
            TemplatesEntity templatesEntity = mTemplates.get(binding.bannerView.getCurrentItem());
            homeEntity.setTemplateUrl(templatesEntity.getH5Url());
            homeEntity.setTemplateId(templatesEntity.getId());

            // The updated entity goes back into the same arguments bundle, and the whole bundle is
            // forwarded to the next screen.
            bundle.putParcelable("room",homeEntity);
            skipContainer(FragmentInitationInfo.class.getCanonicalName(),bundle);
        });

        viewModel.templates("2","2");

    }

    @Override
    public void initViewObservable() {
        viewModel.uc.templates.observe(getViewLifecycleOwner(), templates -> {

            mTemplates.clear();
            mTemplates.addAll(templates);
            mFViewAdapter.notifyDataSetChanged();
            binding.indicator.setUpWidthViewPager(binding.bannerView);
        });
    }
}
