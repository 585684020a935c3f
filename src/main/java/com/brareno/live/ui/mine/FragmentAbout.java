/*
 * Sets up the about screen. BaseFragment inflates fragment_about, gets a VersionViewModel through
 * the app's factory, and binds it as the viewModel variable. initData then sets the title, fills
 * the version line from the package manager, and wires the upload button to the view model's
 * version check.
 */
package com.brareno.live.ui.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentAboutBinding;
import com.brareno.mvvm.base.BaseFragment;

/**
 * 关于我们: the app's version, and a manual update check (file/version/check) on "upload".
 */
public class FragmentAbout extends BaseFragment<FragmentAboutBinding, VersionViewModel> {

    /**
     * Returns the layout that BaseFragment inflates and binds.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public VersionViewModel initViewModel() {
        // getActivity() must be non-null here, so this runs only while the fragment is attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(VersionViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        binding.title.setText(R.string.about_title);
        try {
            // Reads this app's own package info with flags 0; only versionName is used.
            String versionName = requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName;
            binding.aboutTips.setText(getString(R.string.about_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version line keeps whatever text the layout gave it.
            e.printStackTrace();
        }
        // The binding wires only "back"; the update check is wired here.
        binding.upload.setOnClickListener(v -> viewModel.checkVersion.execute());
    }
}
