/*
 * Loads the page named by the url argument into a web view after adding disablePoster=1 to its
 * query; without arguments nothing is loaded.
 */
package com.brareno.live.ui.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentWebBinding;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.base.BaseViewModel;

/**
 * Declared with BaseViewModel, yet initViewModel creates a RoomViewModel and returns it as that
 * narrower type.
 */
public class WebFragment extends BaseFragment<FragmentWebBinding, BaseViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web;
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
        if (getArguments() != null) {
            String url = getArguments().getString("url");
            // The parameter is joined with an ampersand, so the passed url is expected to carry a
            // query already; for example, page?id=1 becomes page?id=1&disablePoster=1.
            url = url + "&disablePoster=1";
            binding.webView.loadUrl(url);
        }
    }
}
