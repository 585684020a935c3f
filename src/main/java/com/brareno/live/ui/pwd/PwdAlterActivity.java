/*
 * Runs a password screen on LoginViewModel that prefills the cached phone number. It shows a
 * 60-second resend countdown on pwdTips each time startCounter emits true. The countdown timer is
 * a field: the observer starts it and onDestroy cancels it.
 */
package com.brareno.live.ui.pwd;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.ActivityPwdAlterBinding;
import com.brareno.live.ui.login.LoginViewModel;
import com.brareno.mvvm.base.BaseActivity;
import com.brareno.mvvm.utils.CacheUtils;

public class PwdAlterActivity extends BaseActivity<ActivityPwdAlterBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pwd_alter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // A missing "forget" key gives 0, which selects the set-password title. getExtras() must
        // not be null.
        viewModel.isForget.set(getIntent().getExtras().getInt("forget", 0));
        if (viewModel.isForget.get() == 0) {
            binding.title.setText("设置密码");
        } else {
            binding.title.setText("忘记密码");
        }
        // Prefills the phone field from the cached value, so the user does not retype it.
        viewModel.phoneStr.set(CacheUtils.phoneStr());
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.startCounter.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (viewModel.uc.startCounter.getValue()) {
                    // Starting the timer again while it is running restarts the countdown from 60
                    // seconds.
                    timer.start();
                }
            }
        });
    }


    /**
     * Counts 60000 ms down in steps of 1000 ms. A tick at 59500 ms shows "59s", because the
     * integer division drops the remainder. pwdTips stays disabled until onFinish restores its
     * text and re-enables it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.pwdTips.setText((millisUntilFinished / 1000) + "s");

            binding.pwdTips.setEnabled(false);
        }

        @Override
        public void onFinish() {
            binding.pwdTips.setText("获取验证码");

            binding.pwdTips.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops later ticks from writing to the binding of a
        // destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
}
