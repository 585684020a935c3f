/*
 * Hosts the fragment_pay_pwd layout bound to a fragment-scoped WalletModel. It copies a "safeCode"
 * string from the fragment arguments into that model.
 */
package com.brareno.live.ui.mine.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentPayPwdBinding;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentPayPwd extends BaseFragment<FragmentPayPwdBinding, WalletModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_pay_pwd;
    }

    @Override
    public WalletModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so this screen gets its own model instance rather than the one
        // used by the other wallet fragments.
        return new ViewModelProvider(this, factory).get(WalletModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // With no arguments, safeCode keeps whatever the model already holds. A bundle without the
        // key sets it to null through getString.
        if (getArguments() != null) {
            viewModel.safeCode.set(getArguments().getString("safeCode"));
        }
    }
}
