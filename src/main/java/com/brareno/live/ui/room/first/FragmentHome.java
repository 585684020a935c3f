/*
 * Hosts the fragment_home layout with a FirstViewModel from the app's factory bound as viewModel.
 * initData is overridden with an empty body, so this fragment starts no loading of its own.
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

public class FragmentHome extends BaseFragment<FragmentFirstRoomBinding, FirstViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public FirstViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // As in FragmentFirstRoom, the view model is scoped to this fragment, not shared through
        // the activity.
        return new ViewModelProvider(this, factory).get(FirstViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }
}
