package com.brareno.mvvm.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities and fragments, oldest first. BaseActivity, ContainerActivity and
 * BaseFragment add themselves when created and remove themselves when destroyed, so the last
 * entry is the screen the user most recently opened.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();
    private final List<Fragment> fragmentStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void addFragment(Fragment fragment) {
        fragmentStack.remove(fragment);
        fragmentStack.add(fragment);
    }

    public void removeFragment(Fragment fragment) {
        fragmentStack.remove(fragment);
    }

    /**
     * The most recently opened activity still open, or null when there is none.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * The most recently created fragment still alive, or null when there is none.
     */
    public Fragment currentFragment() {
        return fragmentStack.isEmpty() ? null : fragmentStack.get(fragmentStack.size() - 1);
    }

    /**
     * Finishes the current activity.
     */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    /**
     * Takes the activity off the stack at once, so currentActivity moves to the one below it,
     * and finishes it.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of this class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes every open activity except the given one.
     */
    public void finishOtherActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != keep) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Closes every open fragment of this class: it leaves the fragment stack and the activity
     * hosting it (a ContainerActivity for screens opened with skipContainer) is finished.
     */
    public void removeFragment(Class<?> cls) {
        for (Fragment fragment : new ArrayList<>(fragmentStack)) {
            if (fragment.getClass().equals(cls)) {
                fragmentStack.remove(fragment);
                finishActivity(fragment.getActivity());
            }
        }
    }
}
