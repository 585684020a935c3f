package com.brareno.live.ui.mine.protection;

import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.brareno.live.AppTest;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.user.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class EyeCareProbeTest extends AppTest {
    @Test
    public void probe() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        signIn("13800000005", "Teacher005");
        host.start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", FragmentProtection.class.getCanonicalName()));
        host.screen(System.out);
        host.find("eye_study_edit").requestFocus(); host.type("eye_study_edit", "1");
        host.find("eye_rest_edit").requestFocus(); host.type("eye_rest_edit", "1");
        host.waitMs(1000);
        System.out.println("user use=" + UserManager.getUser().getEyeUseTime() + " rest=" + UserManager.getUser().getEyeRestTime());
        try { System.out.println("WORK " + androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("protection").get()); } catch (Exception e) { e.printStackTrace(); }
        JobScheduler js = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        for (JobInfo j : js.getAllPendingJobs()) System.out.println("JOB " + j + " latency=" + j.getMinLatencyMillis() + " extras=" + j.getExtras());
        host.waitMs(61000);
        for (JobInfo j : js.getAllPendingJobs()) System.out.println("JOB2 " + j);
        try { System.out.println("WORK2 " + androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("protection").get()); } catch (Exception e) { e.printStackTrace(); }
        System.out.println("popup? " + host.waitUntil(() -> host.findOrNull("protection_seekbar") instanceof com.baijiayun.live.ui.viewsupport.ArcSeekBar));
        host.screen(System.out);
        System.out.println("windows " + host.windows());
    }
}
