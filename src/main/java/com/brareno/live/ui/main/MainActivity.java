/*
 * Hosts the main tabbed screen. It chooses which tabs exist and which one starts selected from the
 * user's menu flags, builds one hidden fragment per tab and shows only the current one. initData
 * relies on tags, tabViewRes and mCurrentTag having been set in initContentView. Each tab carries
 * a Tag holding its fragment, and selecting a tab goes through showFragmentWithTag, which updates
 * mCurrentTag. onResume reads a tag and optional PostData from extras built with setBundle, then
 * jumps to that tab and forwards the data to the event bus.
 */
package com.brareno.live.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.BR;
import com.brareno.live.R;
import com.brareno.live.app.App;
import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.databinding.ActivityMainBinding;
import com.brareno.live.ui.admin.FragmentAdmin;
import com.brareno.live.ui.mine.FragmentMine;
import com.brareno.live.ui.mine.message.FragmentMessage;
import com.brareno.live.ui.mine.order.OrderViewModel;
import com.brareno.live.ui.room.FragmentRoom;
import com.brareno.live.ui.room.first.FragmentFirstRoom;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.BaseActivity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.event.PostData;
import com.brareno.mvvm.utils.event.XEventBus;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, OrderViewModel> {

    /**
     * Tag of the visible tab. It is null until initContentView picks a default, and it is saved
     * under KEY_CURRENT_TAG so a recreated activity reopens the same tab.
     */
    private String mCurrentTag = null;
    private static final String KEY_CURRENT_TAG = "key-current-tag";

    public static final String TAG_ROOM = "tag-room";
    public static final String TAG_ADMIN = "tag-admin";
    public static final String TAG_MINE = "tag-mine";

    /**
     * Parallel arrays: tabViewRes[i] is the custom tab view for tags[i], so both must be replaced
     * together with equal lengths.
     */
    String[] tags = {TAG_ROOM, TAG_ADMIN, TAG_MINE};
    int[] tabViewRes = {R.layout.tab_room, R.layout.tab_admin, R.layout.tab_mine};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The menu flags decide the tab set and the default tab. For example, class menu on and
        // teaching off gives tabs {room, mine} with room selected; both off leaves only the mine
        // tab.
        if (mCurrentTag == null) {
            //有班级菜单时默认显示班级
            if (UserManager.funInfo().isMenuClass()) {
                mCurrentTag = TAG_ROOM;
                if (UserManager.funInfo().isMenuTeaching()) {
                    tags = new String[]{TAG_ROOM, TAG_ADMIN, TAG_MINE};
                    tabViewRes = new int[]{R.layout.tab_room, R.layout.tab_admin, R.layout.tab_mine};
                } else {
                    tags = new String[]{TAG_ROOM, TAG_MINE};
                    tabViewRes = new int[]{R.layout.tab_room, R.layout.tab_mine};
                }
            } else {
                if (UserManager.funInfo().isMenuTeaching()) {
                    mCurrentTag = TAG_ADMIN;
                    if (UserManager.funInfo().isMenuClass()) {
                        tags = new String[]{TAG_ROOM, TAG_ADMIN, TAG_MINE};
                        tabViewRes = new int[]{R.layout.tab_room, R.layout.tab_admin, R.layout.tab_mine};
                    } else {
                        tags = new String[]{TAG_ADMIN, TAG_MINE};
                        tabViewRes = new int[]{R.layout.tab_admin, R.layout.tab_mine};
                    }
                } else {
                    //只有一种
                    tags = new String[]{TAG_MINE};
                    tabViewRes = new int[]{R.layout.tab_mine};
                    mCurrentTag = TAG_MINE;
                }
            }
        }
        // A saved tag overrides the computed default, while the tab set still comes from the flags
        // above.
        if (savedInstanceState != null) {
            mCurrentTag = savedInstanceState.getString(KEY_CURRENT_TAG, mCurrentTag);
        }
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OrderViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(OrderViewModel.class);
    }

    /**
     * Builds the extras that onResume reads; the "tag" key picks the tab to select.
     */
    public static Bundle setBundle(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        return bundle;
    }

    /**
     * Also stores the PostData under the "date" key, which onResume forwards to the event bus.
     */
    public static Bundle setBundle(String tag, PostData postData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("date", postData);
        bundle.putString("tag", tag);
        return bundle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppManager.getAppManager().finishOtherActivity(this);
        // 从前台恢复 页面
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no tab request or data to handle.
        if (bundle == null) return;
        String tag = bundle.getString("tag", MainActivity.this.mCurrentTag);
        PostData postData = (PostData) bundle.getSerializable("date");
        // Clearing the extras after reading them keeps the same request from being applied again
        // on the next resume.
        getIntent().replaceExtras((Bundle) null);
        // Select the tab that actually holds the requested tag
        TabLayout.Tab currentTab = binding.tabLayout.getTabAt(Arrays.asList(tags).indexOf(tag));
        if (currentTab != null) {
            currentTab.select();
        }
        if (postData != null) {
            // Type 7 also opens the message page, passing the user name only when it is non-empty;
            // data of every type is posted to the bus.
            if (postData.getType() == 7) {
                Bundle bundle1 = new Bundle();
                if (!TextUtils.isEmpty(postData.getUserName())) {
                    bundle1.putString("userName", postData.getUserName());
                }
                skipContainer(FragmentMessage.class.getCanonicalName(), bundle1);
            }
            XEventBus.getDefault().post(postData);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_CURRENT_TAG, mCurrentTag);
    }

    @Override
    public void initData() {
        // A single tab needs no tab bar, so the bar is hidden.
        if (tags.length == 1) {
            binding.tabLayout.setVisibility(View.GONE);
        }
        // The flag is checked before it is set below, so protection starts only when the stored
        // state was logged out.
        if (!CacheUtils.isLogin()) { // 登录完成，开始护眼提醒
            App.startProtection();
        }
        CacheUtils.setLogin(true);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < tags.length; i++) {
            String tag = tags[i];
            // After recreation the fragment manager still holds the earlier fragments under their
            // tags, so they are reused instead of being added twice.
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment == null) {
                switch (tag) {
                    case TAG_ROOM:
                        fragment = new FragmentRoom();
                        break;
                    case TAG_ADMIN:
                        fragment = new FragmentAdmin();
                        break;
                    case TAG_MINE:
                        fragment = new FragmentMine();
                        break;
                    default:
                        fragment = new FragmentMine();
                        break;
                }
                // New fragments start hidden; the show or hide below then sets visibility for
                // reused and new fragments alike.
                transaction.add(R.id.container, fragment, tag).hide(fragment);
            }

            // The Tag object lets the selection listener get the tab's name and fragment without
            // looking them up by position.
            TabLayout.Tab tab = binding.tabLayout.newTab().setTag(new Tag(tag, fragment)).setCustomView(tabViewRes[i]);
            binding.tabLayout.addTab(tab);
            // This select runs before the listener is attached, so it does not call
            // showFragmentWithTag; this transaction sets the initial visibility instead.
            if (tag.equals(mCurrentTag)) {
                transaction.show(fragment);
                tab.select();

            } else {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the commit go through even after state was saved, accepting
        // that the change may be lost on restore.
        transaction.commitAllowingStateLoss();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragmentWithTag((Tag) requireNonNull(tab.getTag()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A teacher with no classes is sent straight to the first-room page.
        if (UserManager.getUser().getTotalClass() == 0 && UserManager.getUser().isTeacher()) {
            skipContainer(FragmentFirstRoom.class.getName());
        }
    }

    /**
     * Shows the fragment whose tag matches and hides every other fragment in the manager,
     * including any not tied to a tab. It records the choice in mCurrentTag so it is saved with
     * the instance state.
     */
    private void showFragmentWithTag(Tag tag) {
        mCurrentTag = tag.tag;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fm_frag : fragments) {
            if (mCurrentTag.equals(fm_frag.getTag())) {
                ft.show(fm_frag);
            } else {
                ft.hide(fm_frag);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private static class Tag {

        final String tag;
        final Fragment fragment;

        private Tag(String tag, Fragment fragment) {
            this.tag = tag;
            this.fragment = fragment;
        }
    }

    /**
     * Throws a NullPointerException for a null argument, so a tab without a Tag fails here rather
     * than further along.
     */
    public <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }
}
