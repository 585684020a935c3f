package com.brareno.mvvm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brareno.mvvm.R;
import com.brareno.mvvm.databinding.ActivityContainerBinding;

/**
 * Hosts one fragment: the class named (canonical name) in the extra "fragment", with the Bundle in
 * the extra "bundle" as its arguments. skipContainer opens screens this way.
 */
public class ContainerActivity extends RxBaseActivity {

    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    /**
     * The intent that opens the fragment in a ContainerActivity; bundle may be null.
     */
    public static Intent intent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        ActivityContainerBinding binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FragmentManager fm = getSupportFragmentManager();
        // After a re-creation the fragment manager has put the fragment back already.
        if (fm.findFragmentById(R.id.content) == null) {
            fm.beginTransaction()
                    .replace(R.id.content, createFragment(getIntent()))
                    .commit();
        }
    }

    private Fragment createFragment(Intent intent) {
        String name = intent.getStringExtra(FRAGMENT);
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("ContainerActivity needs the extra \"" + FRAGMENT + "\"");
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
        Bundle args = intent.getBundleExtra(BUNDLE);
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProtection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }
}
