/*
 * Shows the verification-code entry screen. It reads the cached phone number into the shared
 * LoginViewModel, shows that number with a +86 prefix and starts a 60-second countdown label. Once
 * the split input reports a finished code, it passes the code to viewModel.loginCode. The keyboard
 * is raised on every resume, and the countdown is cancelled when the view is destroyed.
 */
package com.brareno.live.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentCodeBinding;
import com.brareno.live.weight.SplitEditTextView;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.utils.CacheUtils;

public class FragmentCode extends BaseFragment<FragmentCodeBinding, LoginViewModel> {

    /**
     * Ticks once a second for 60 seconds; integer division truncates, so 42500 ms remaining shows
     * as 42s. When the time runs out, the label tells the user to go back to the login screen to
     * request a new code.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            binding.codeTipsTwo.setText((millisUntilFinished / 1000) + "s 后重新获取验证码");
        }

        public void onFinish() {
            binding.codeTipsTwo.setText("请返回上登录界面重新获取");
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_code;
    }

    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.phoneStr.set(CacheUtils.phoneStr());
        timer.start();
        binding.codeTipsOne.setText("验证码已发送至 +86 " + CacheUtils.phoneStr());
        binding.codeNumber.setOnInputListener(new SplitEditTextView.OnInputListener() {
            @Override
            public void onInputFinished(String content) {
                viewModel.loginCode(content);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        showSoftInputFromWindow(binding.codeNumber);
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so that no later onTick or onFinish writes to binding after the
        // view has been torn down.
        timer.cancel();
        super.onDestroyView();
    }

    private void showSoftInputFromWindow(EditText editText) {
        // Focus and the numeric input type are set in a posted runnable so they run after the view
        // is attached. The window's soft-input mode is set at once so the keyboard stays shown.
        editText.post(() -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.findFocus();
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        });
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

}
