/*
 * Hosts the fragment_first_room layout with a FirstViewModel from the app's factory, exposed to
 * the layout as the viewModel binding variable; no further setup happens here.
 */
package com.brareno.live.ui.room.first;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentFirstRoomBinding;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentFirstRoom extends BaseFragment<FragmentFirstRoomBinding, FirstViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_first_room;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FirstViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The provider is keyed on this fragment, so each instance gets its own view model rather
        // than the activity's.
        return new ViewModelProvider(this, factory).get(FirstViewModel.class);
    }



}
