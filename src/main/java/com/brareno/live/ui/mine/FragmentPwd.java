/*
 * Password page that fetches a public key on setup and colors three rule hints live as the user
 * types. Each change re-checks the whole text, so every hint reflects the current input rather
 * than only the last edit.
 */
package com.brareno.live.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentPwdBinding;
import com.brareno.live.utils.PatternUtils;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentPwd extends BaseFragment<FragmentPwdBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_pwd;
    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MineViewModel.class);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Requested as soon as the page is set up, before any password is typed.
        viewModel.publicKey();
        binding.pwdPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String passStr = s.toString();
                // Length rule: 8 to 18 characters pass. For example, 7 fails, 8 and 18 pass, and
                // 19 fails.
                binding.pwdTipsOne.setTextColor(passStr.length() < 19 && passStr.length() > 7 ? Color.parseColor("#969fe9") : Color.parseColor("#ff2525"));
                // The other two hints use PatternUtils checks; each takes the first color when its
                // check passes and the second when it fails.
                binding.pwdTipsTwo.setTextColor(PatternUtils.isContainAll(passStr) ? Color.parseColor("#969fe9") : Color.parseColor("#ff2525"));
                binding.pwdTipsThree.setTextColor(PatternUtils.isPasswordTwo(passStr) ? Color.parseColor("#969fe9") : Color.parseColor("#ff2525"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
