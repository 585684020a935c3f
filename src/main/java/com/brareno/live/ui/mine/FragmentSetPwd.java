/*
 * Binds the set-password layout to a MineViewModel with no setup of its own; it overrides only the
 * layout and the binding variable id.
 */
package com.brareno.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.databinding.FragmentSetPwdBinding;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentSetPwd extends BaseFragment<FragmentSetPwdBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
