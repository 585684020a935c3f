/*
 * Withdrawal form bound to a fragment-scoped WalletModel. On init it calls withdrawMoney on the
 * model and caps the price editor at 5000. It shows a limit popup whenever the typed amount
 * exceeds 5000. It also wires an "all" button that fills in the model's withdraw value and a tips
 * button explaining the non-withdrawable amount.
 */
package com.brareno.live.ui.mine.wallet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentWithDrawBinding;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.mvvm.base.BaseFragment;

public class FragmentWithDraw extends BaseFragment<FragmentWithDrawBinding, WalletModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_with_draw;
    }

    @Override
    public WalletModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(WalletModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.withdrawMoney();
        // setMaxPrice is the editor's own cap; the listener below shows a popup on top of it.
        binding.priceEdit.setMaxPrice(5000);
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text and a lone "." are skipped because Float.parseFloat throws on both.
                // For example, "5000.5" parses above 5000 and shows the "single-transaction daily
                // limit is 5000 yuan" popup, while "5000" does not.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    if (Float.parseFloat(s.toString()) > 5000) {
                        showPopup(new InfoPopup("提 示", "单笔单日限额为5000元！",
                                "我知道了", false, false));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Fills the editor with the full withdrawable amount held by the view model (the bare
        // number; withdrawMoney is the "¥" display text).
        binding.priceAll.setOnClickListener(v -> binding.priceEdit.setPrice(viewModel.withdraw.get()));
        // The popup explains that, because of WeChat Pay limits, money from orders becomes
        // withdrawable only after 7 days.
        binding.priceWithdrawTips.setOnClickListener(v -> showPopup(new InfoPopup("不可提现金额",
                "因微信支付限制\n订单产生的金额需7天才能提现！", "我知道了", false, false)));
    }
}
