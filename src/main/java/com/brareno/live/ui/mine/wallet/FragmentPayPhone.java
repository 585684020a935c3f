/*
 * Runs a 60-second countdown on the codeTips control of the fragment_pay_phone layout. The
 * countdown starts whenever this fragment's own WalletModel sends true through uc.dataChange, and
 * it is cancelled when the view is destroyed.
 */
package com.brareno.live.ui.mine.wallet;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentPayPhoneBinding;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentPayPhone extends BaseFragment<FragmentPayPhoneBinding, WalletModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_pay_phone;
    }

    @Override
    public WalletModel initViewModel() {
        // ViewModelProvider(this) scopes the model to this fragment, so it does not share a
        // WalletModel with sibling fragments. getActivity() must be non-null here, so the fragment
        // has to be attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WalletModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /*
     * 启动倒计时
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        // The timer runs for 60000 ms and ticks every 1000 ms. binding is read only when a tick
        // fires, so the field can be built before the view exists.
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 59999 ms shows "59s".
            binding.codeTips.setText((millisUntilFinished / 1000) + "s");
            binding.codeTips.setEnabled(false);
        }

        // Restores the "get verification code" prompt and re-enables the control so another code
        // can be requested.
        public void onFinish() {
            binding.codeTips.setText("获取验证码");
            binding.codeTips.setEnabled(true);
        }
    };

    @Override
    public void initViewObservable() {
        viewModel.uc.dataChange.observe(this, aBoolean -> {
            // Only true starts the timer; false leaves any running countdown as it is.
            if (aBoolean) { // 开始倒计时
                timer.start();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // cancel() does not call onFinish, so no further ticks reach the views once they are gone.
        timer.cancel();
        super.onDestroyView();
    }
}
