/*
 * A WorkManager worker that shows an eye-protection popup over the foreground screen. It reads the
 * current activity from AppManager and the stored user from UserManager, and only opens the
 * ProtectionPopup when that activity is an RxBaseActivity and both eye-care intervals are set.
 */
package com.brareno.live.ui.mine.protection.work;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.brareno.live.weight.dialog.ProtectionPopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.base.RxBaseActivity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.KLog;
import com.brareno.mvvm.xpopup.XPopup;

public class ProtectionWork extends Worker {

    public ProtectionWork(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity instanceof RxBaseActivity) {
            // The popup opens only when a user is stored and both the rest time and the use time
            // are non-zero, so a user with no eye-care settings never sees it.
            if (UserManager.getUser() != null && UserManager.getUser().getEyeRestTime() != 0 && UserManager.getUser().getEyeUseTime() != 0)
                new XPopup.Builder(AppManager.getAppManager().currentActivity())
                        .asCustom(new ProtectionPopup())
                        .show();
        }
        // Success is returned whether or not the popup was shown, so WorkManager does not retry
        // this run.
        return Result.success();
    }

    @Override
    public void onStopped() {
        // Only logs the stop before the default handling.
        KLog.e("======doWork=============onStopped==============4=========");
        super.onStopped();
    }
}
