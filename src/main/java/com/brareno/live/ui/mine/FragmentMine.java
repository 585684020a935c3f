/*
 * Shows the user's profile page and refreshes it whenever it becomes visible. onResume and
 * onHiddenChanged both reload marketing data and push the current user into the view model. As a
 * tab fragment, this page is hidden and shown by its activity rather than recreated.
 */
package com.brareno.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.FragmentMineBinding;
import com.brareno.live.weight.dialog.InfoPopup;
import com.brareno.mvvm.base.BaseFragment;
import com.brareno.mvvm.user.UserManager;

public class FragmentMine extends BaseFragment<FragmentMineBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MineViewModel.class);
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null view model skips the whole refresh.
        if (viewModel != null) {
            viewModel.marketing();
            // Only onResume refreshes the message count; showing the tab again does not.
            viewModel.msgCount();
            viewModel.user.setValue(UserManager.getUser());// 个人信息
        }
    }

    @Override
    public void onHiddenChanged(boolean hide) {
        // Work happens only when the page is being shown; hiding it goes straight to the super
        // call.
        if (!hide) {
            if (viewModel != null) {
                viewModel.marketing();
                viewModel.user.setValue(UserManager.getUser());
                // Non-student users with no tags are prompted to complete their profile each time
                // the tab is shown.
                if (UserManager.getUser().getTags().isEmpty() && !UserManager.getUser().isStudent()) {
                    String messageStr = "";
                    if (UserManager.getUser().isStudent()) {
                        messageStr = "同学，您的个人信息还未完善";
                    } else {
                        messageStr = "老师，您的个人信息还未完善";
                    }
                    // When the popup calls onFinish, the settings page matching the user's role
                    // opens.
                    showPopup(new InfoPopup(messageStr, "去完善", false, new InfoPopup.CloseListener() {
                        @Override
                        public void onFinish() {
                            if (UserManager.getUser().isStudent()) {
                                skipContainer(FragmentStudentSetting.class.getCanonicalName());
                            } else {
                                skipContainer(FragmentSetting.class.getCanonicalName());
                            }
                        }
                    }));
                }
            }
        }
        super.onHiddenChanged(hide);
    }

    @Override
    public void initData() {
        // The support phone number comes from the stored user and is set once, when the page is
        // set up.
        binding.mineContact.setText("联系客服 " + UserManager.getUser().getTechnologySupportPhone());
        binding.mineHttp.setVisibility(View.GONE);
    }
}
