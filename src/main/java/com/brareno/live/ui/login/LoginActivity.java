/*
 * Runs the login screen. On start it finishes the other activities, restores the cached phone and
 * password into the view model, and shows the privacy popup if the cache asks for it. It also ties
 * the remember-password checkbox to the cache. Whenever the screen pauses, the current password is
 * saved or blanked depending on that flag. An observer on uc.changeView switches between the
 * password and code layouts and refreshes the captcha image. Click methods reach the layout
 * through binding.setClick(this).
 */
package com.brareno.live.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.ActivityLoginBinding;
import com.brareno.live.ui.pwd.PwdAlterActivity;
import com.brareno.live.weight.dialog.PrivacyPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseActivity;
import com.brareno.mvvm.utils.CacheUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Leaves this activity as the only one AppManager keeps open.
        AppManager.getAppManager().finishOtherActivity(this);
        binding.setClick(this);
        CacheUtils.setProtection(false);

        viewModel.password.set(CacheUtils.password());
        viewModel.phoneStr.set(CacheUtils.phoneStr());

        if (CacheUtils.isShowPrivacy()) showPopup(new PrivacyPopup());

        //记住密码
        binding.rememberPassword.setChecked(CacheUtils.isRememberPwd());

        // Only the flag is saved on toggle; the password itself is written or cleared later, in
        // onPause.
        binding.rememberPassword.setOnCheckedChangeListener((buttonView, isChecked) -> CacheUtils.rememberPwd(isChecked));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // This runs on every pause, so the stored value follows the latest typed password. With
        // remember off, any previously saved password is overwritten with an empty string.
        if (CacheUtils.isRememberPwd()) {
            CacheUtils.setPassword(viewModel.password.get());
        } else {
            CacheUtils.setPassword("");
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.changeView.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True shows the password layout and false shows the code layout. The value is
                // read back from the LiveData rather than taken from the callback argument.
                if (viewModel.uc.changeView.getValue()) {
                    binding.loginPwdLayout.setVisibility(View.VISIBLE);
                    binding.loginCodeLayout.setVisibility(View.GONE);
                } else {
                    binding.loginPwdLayout.setVisibility(View.GONE);
                    binding.loginCodeLayout.setVisibility(View.VISIBLE);
                }
                // The captcha is reloaded from codeImg on every switch, whichever layout is shown.
                binding.captchaImage.setImageBitmap(viewModel.codeImg.get());
            }
        });
    }

    /**
     * Sets visibility directly without writing uc.changeView, so the observer does not run and the
     * captcha image is not refreshed here.
     */
    public void changeCode() {
        binding.loginPwdLayout.setVisibility(View.GONE);
        binding.loginCodeLayout.setVisibility(View.VISIBLE);
    }

    public void toAlterPwd() {
        Bundle bundle = new Bundle();
        bundle.putInt("forget", 1);
        skip(PwdAlterActivity.class, bundle);
    }

    public void toPrivacy() {
        // The fragment is identified by its canonical class name rather than by an instance.
        skipContainer(FragmentPrivacy.class.getCanonicalName());
    }
}
