/*
 * Loads one address into a web view. initParam reads the "url" argument into mUrlStr, and initData
 * then hands that value to the web view.
 */
package com.brareno.live.ui.room.invitation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentInvitationWebBinding;
import com.brareno.live.ui.room.RoomViewModel;
import com.brareno.mvvm.base.BaseFragment;

/**
 * Shows a single page in a web view. The address comes from the constructor and is kept in the
 * arguments, so a page the system recreates loads it again.
 */
public class FragmentInvitationWeb extends BaseFragment<FragmentInvitationWebBinding, RoomViewModel> {
    /**
     * Starts empty and is overwritten by initParam with whatever the "url" argument holds, which
     * is null if the key is absent.
     */
    String mUrlStr = "";

    /**
     * This constructor sets no arguments. initParam reads them unconditionally, so an instance
     * made this way needs a "url" entry supplied through setArguments before it is shown.
     */
    public FragmentInvitationWeb() {
    }

    public FragmentInvitationWeb(String urlStr) {
        Bundle arguments = new Bundle();
        arguments.putString("url", urlStr);
        setArguments(arguments);
    }

    @Override
    public void initParam() {
        mUrlStr = getArguments().getString("url");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invitation_web;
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
        // Loads the value that initParam stored. It is not reread from the arguments here.
        binding.invitationWeb.loadUrl(mUrlStr);

    }


}
