/*
 * Drives the set-password and forgot-password screen through the shared LoginViewModel. initData
 * reads the "forget" extra into isForget to choose the title, then recolours three tip lines on
 * every keystroke in the password field. When alertCounter emits true, the screen opens
 * LoginActivity and finishes through AppManager. When it emits false, the two entries must match
 * and pass isPasswordTwo before setPassword is called with the "safeCode" extra.
 */
package com.brareno.live.ui.pwd;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.ActivityPwdBinding;
import com.brareno.live.ui.login.LoginActivity;
import com.brareno.live.ui.login.LoginViewModel;
import com.brareno.live.utils.PatternUtils;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseActivity;

public class PwdActivity extends BaseActivity<ActivityPwdBinding, LoginViewModel> {


    @Override
    public void initParam() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The activity must be started with extras, or getExtras() returns null here. A missing
        // "forget" key gives 0, which selects the set-password title.
        viewModel.isForget.set(getIntent().getExtras().getInt("forget", 0));
        if (viewModel.isForget.get() == 0) {
            binding.title.setText("设置密码");
        } else {
            binding.title.setText("忘记密码");
        }

        binding.pwdPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String passStr = s.toString();

                // Lengths 8 to 18 inclusive get #969fe9 and any other length gets #ff2525. For
                // example, 7 characters show red and 8 show #969fe9.
                binding.pwdTipsOne.setTextColor(passStr.length() < 19 && passStr.length() > 7 ? Color.parseColor("#969fe9") : Color.parseColor("#ff2525"));
                // The other two tips use the same two colours, driven by the PatternUtils checks.
                // The tips only change colour and never block typing.
                binding.pwdTipsTwo.setTextColor(PatternUtils.isContainAll(passStr) ? Color.parseColor("#969fe9") : Color.parseColor("#ff2525"));
                binding.pwdTipsThree.setTextColor(PatternUtils.isPasswordTwo(passStr) ? Color.parseColor("#969fe9") : Color.parseColor("#ff2525"));
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.alertCounter.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (viewModel.uc.alertCounter.getValue()) {
                    skip(LoginActivity.class);
                    AppManager.getAppManager().finishActivity();
                } else {
                    String passStr = viewModel.password.get();
                    // The match check runs first, so a mismatched pair always gets the consistency
                    // popup, even when neither entry fits the pattern.
                    if (!passStr.equals(viewModel.passwordTwo.get())){
                        warnPopup(new CustomPopup("请确定两次输入是否密码一致!!!", R.mipmap.icon_dialog_pwd));
                        return;
                    }
                    if (PatternUtils.isPasswordTwo(passStr)) {
                        // safeCode comes from the launching intent and is handed straight to the
                        // view model, which makes the password request.
                        String safeCode = getIntent().getExtras().getString("safeCode");
                        viewModel.setPassword(safeCode);
                    } else {
                        warnPopup(new CustomPopup("密码由大小写字母、数字组成，长度为8-16位!!!", R.mipmap.icon_dialog_pwd));
                    }
                }
            }
        });
    }

}
