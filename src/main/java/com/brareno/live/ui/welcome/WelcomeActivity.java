/*
 * Entry screen that first requests storage permissions and then continues to iniNav whether or not
 * they were granted. If any is denied, a popup is shown and iniNav runs only once that popup is
 * dismissed. On a first launch, iniNav shows a three-page welcome banner whose join button appears
 * only on the last page. On later launches it shows the bottom area and calls the version check
 * after one second. The join button leads to toMain, which clears the first-launch flag, opens the
 * login screen and finishes this activity.
 */
package com.brareno.live.ui.welcome;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.ActivityWelcomeBinding;
import com.brareno.live.ui.login.LoginActivity;
import com.brareno.live.ui.mine.VersionViewModel;
import com.brareno.live.weight.dialog.CustomPopup;
import com.brareno.mvvm.base.BaseActivity;
import com.brareno.mvvm.utils.CacheUtils;
import com.permissionx.guolindev.PermissionX;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Arrays;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, VersionViewModel> {
    /**
     * Each key selects one page view in WelcomeHolder. The array length also decides which
     * position counts as the last page.
     */
    private String[] resList = new String[]{"one", "two", "three"};

    private BannerViewPager<String, WelcomeHolder> mViewPager;

    public WelcomeActivity() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        // Both outcomes of the request reach iniNav. A denial only adds the popup step in between.
        PermissionX.init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        this.iniNav();
                    } else {
                        warnPopup(new CustomPopup("请先开启相关权限,否则可能影响后续功能的使用", false), new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                iniNav();
                            }
                        });
                    }
                });
    }

    @Override
    public VersionViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(VersionViewModel.class);
    }

    void iniNav() {
        mViewPager = findViewById(R.id.banner_view);
        // Stays true until toMain clears it, so every launch before the join button is tapped
        // shows the banner again.
        if (CacheUtils.isFirst()) {
            binding.welcomeBottom.setVisibility(View.GONE);
            mViewPager.setAdapter(new WelcomeBannerAdapter())
                    .setLifecycleRegistry(getLifecycle())
                    .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {// 注册页面滑动监听
                        @Override
                        public void onPageSelected(int position) {
                            // With three entries, the last index is 2. Position 2 shows the join
                            // button, and positions 0 and 1 hide it.
                            binding.welcomeJoin.setVisibility(position == resList.length - 1 ? View.VISIBLE : View.GONE);
                        }
                    }).create(Arrays.asList(resList));

        } else {
            binding.welcomeBottom.setVisibility(View.VISIBLE);
            // Posting on the view delays the call by 1000 ms and runs it on the main thread.
            mViewPager.postDelayed(() -> {
                viewModel.apiVersion();
            }, 1000);

        }

        // The listener is set in both branches. In the non-first branch this code does not change
        // the join button's visibility.
        binding.welcomeJoin.setOnClickListener(v -> {
            toMain();
        });
    }

    void toMain() {
        // The flag is cleared before leaving, so the next launch takes the version-check branch.
        CacheUtils.setFirst(false);
        skip(LoginActivity.class);
        finish();
    }
}
