package com.brareno.live.app;

import androidx.work.Configuration;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.brareno.live.ui.mine.protection.work.ProtectionWork;
import com.brareno.mvvm.base.BaseApplication;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: sets up the MVVM library, configures WorkManager and runs the eye-care
 * reminder.
 */
public class App extends BaseApplication implements Configuration.Provider {
    private static final String PROTECTION_WORK = "protection";

    @Override
    public void onCreate() {
        super.onCreate();
        com.tencent.mmkv.MMKV.initialize(this);
        // A request that fails where its subscriber has no error consumer is logged, not a crash.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        if (CacheUtils.isLogin()) {
            startProtection();
        }
    }

    /**
     * WorkManager's initializer provider isn't merged into this manifest: WorkManager initializes
     * itself on first use with this configuration.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /**
     * Schedules the eye-care reminder (ProtectionWork) after the signed-in user's study time, in
     * minutes.
     */
    public static void startProtection() {
        UserEntity user = UserManager.getUser();
        if (user == null) {
            return;
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ProtectionWork.class)
                .setInitialDelay(user.getEyeUseTime(), TimeUnit.MINUTES)
                .build();
        WorkManager.getInstance(getInstance()).enqueueUniqueWork(PROTECTION_WORK, ExistingWorkPolicy.REPLACE, request);
    }

    public static void cancelProtection() {
        WorkManager.getInstance(getInstance()).cancelUniqueWork(PROTECTION_WORK);
    }
}
