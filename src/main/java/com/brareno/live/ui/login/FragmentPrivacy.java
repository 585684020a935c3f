/*
 * Displays the privacy policy page. The WebView gets JavaScript enabled and a hardware layer, then
 * loads Constants.URL_PRIVACY, while the shared LoginViewModel is bound as the layout's viewModel
 * variable like the other login screens.
 */
package com.brareno.live.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentPrivacyBinding;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.utils.Constants;

public class FragmentPrivacy extends BaseFragment<FragmentPrivacyBinding, LoginViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_privacy;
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
        // Settings are applied before loadUrl so that the first page load already runs with
        // JavaScript enabled and hardware-layer rendering.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.loadUrl(Constants.URL_PRIVACY);
    }
}
