package com.brareno.live.ui.mine.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.brareno.live.AppTest;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Eye care: the tint overlay and the rest reminder, the vision test, the guide; then
 * the rules of the eyesight steps and of the reminder.
 */
public class EyeCareTest extends AppTest {
    /** A teacher with no study or rest time and no vision results yet. */
    private static final String PHONE = "13800000005";
    private static final String PASSWORD = "Teacher005";
    /** The arrows by the way the E opens: 0 up, 1 right, 2 down, 3 left. */
    private static final String[] ARROWS = {"eyesight_up", "eyesight_right", "eyesight_down", "eyesight_left"};

    /** Signs in and opens 护眼设置 from the mine tab. */
    private void openProtection() {
        signIn(PHONE, PASSWORD);
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.click("我的");
        assertTrue(shows("护眼设置"));
        host.click("护眼设置");
        assertTrue(onScreen(FragmentProtection.class));
    }

    private void show(Class<?> fragment) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", fragment.getCanonicalName()));
    }

    private boolean shows(String text) {
        return host.waitUntil(() -> host.findOrNull(text) != null);
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** The way the E opens, as its rotation shows it (unturned it opens to the right). */
    private int facing() {
        Transformation t = new Transformation();
        host.find("eyesight_e").getAnimation().getTransformation(Long.MAX_VALUE / 2, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        long quarters = Math.round(Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])) / 90);
        return (int) Math.floorMod(1 + quarters, 4L);
    }

    /** Answers N times, rightly or wrongly. */
    private void answer(int n, boolean right) {
        for (int i = 0; i < n; i++) {
            host.click(ARROWS[right ? facing() : (facing() + 1) % 4]);
        }
    }

    /** The reminder's work as WorkManager keeps it (the last one set). */
    private List<WorkInfo> reminders() {
        try {
            return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosForUniqueWork("protection").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the JobScheduler holds the job of the reminder last set, so that the clock
     * passes from when it was set.
     */
    private void awaitReminder() {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        assertTrue(host.waitUntil(() -> {
            List<WorkInfo> works = reminders();
            return works.size() == 1 && works.get(0).getState() == WorkInfo.State.ENQUEUED
                    && scheduler.getAllPendingJobs().stream().anyMatch(job -> works.get(0).getId().toString()
                    .equals(job.getExtras().getString("EXTRA_WORK_SPEC_ID")));
        }));
    }

    /** Whether the reminder's work comes to have run (and finished). */
    private boolean reminderRan() {
        return host.waitUntil(() -> {
            List<WorkInfo> works = reminders();
            return !works.isEmpty() && works.stream().allMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED);
        });
    }

    @Test
    public void tintShowsOverTheNextScreenAndGoesWhenTurnedOff() {
        openProtection();
        host.click("eye_color_three");
        assertEquals("绿色", text("color_tips_title"));
        host.click("眼保健指导");
        assertTrue(onScreen(FragmentGuide.class));
        View tint = host.find("protection_view");
        assertSame(host.top().getWindow().getDecorView(), tint.getParent());
        assertEquals(Color.argb(100, 187, 203, 141), ((ColorDrawable) tint.getBackground()).getColor());

        host.back();
        assertTrue(onScreen(FragmentProtection.class));
        host.click("eye_color_three");
        assertNull(host.findOrNull("protection_view"));
        host.click("眼保健指导");
        assertTrue(onScreen(FragmentGuide.class));
        assertNull(host.findOrNull("protection_view"));
    }

    @Test
    public void reminderAppearsAfterTheStudyTime() {
        openProtection();
        // Each keystroke sends the times: the next field is typed once the server has answered.
        host.type("eye_study_edit", "1");
        assertTrue(host.waitUntil(() -> UserManager.getUser().getEyeUseTime() == 1));
        host.type("eye_rest_edit", "2");
        assertTrue(host.waitUntil(() -> UserManager.getUser().getEyeRestTime() == 2));
        awaitReminder();
        assertNull(host.findOrNull("休息提醒"));
        host.waitMs(61_000);
        assertTrue(shows("休息提醒"));
        assertEquals("您已连续学习1分钟，请休息2分钟，放松一下眼睛", text("dialog_content"));
        host.click("我知道了");
        assertNull(host.findOrNull("休息提醒"));
        // The server keeps the times.
        UserEntity user = signIn(PHONE, PASSWORD);
        assertEquals(1, user.getEyeUseTime());
        assertEquals(2, user.getEyeRestTime());
    }

    @Test
    public void bothEyesAreTestedAndTheResultsSent() {
        openProtection();
        host.click("视力检测");
        assertTrue(onScreen(FragmentVision.class));
        assertEquals("--", text("vision_left"));
        host.click("开始检测");
        assertTrue(onScreen(FragmentEyesight.class));
        host.click("我知道了");
        // Left eye: a row passed, the next one missed.
        answer(3, true);
        answer(3, false);
        assertTrue(onScreen(FragmentResult.class));
        assertEquals("4.0", text("vision_left"));
        assertEquals("未检测", text("vision_right"));
        host.click("继续检测右眼");
        assertTrue(onScreen(FragmentEyesight.class));
        // Right eye: the first row missed, the one below passed.
        answer(3, false);
        answer(3, true);
        assertTrue(host.waitUntil(() -> "3.9".equals(UserManager.getUser().getEyeRight())));
        assertTrue(onScreen(FragmentResult.class));
        assertEquals("3.9", text("vision_right"));
        assertEquals("结束检测", text("vision_btn"));
        UserEntity user = signIn(PHONE, PASSWORD);
        assertEquals("4.0", user.getEyeLeft());
        assertEquals("3.9", user.getEyeRight());
    }

    @Test
    public void aReturningUserTestsTheRightEyeAfterTheLeft() {
        signIn("13800000001", "Teacher001"); // results 5.0 and 4.9
        show(FragmentProtection.class);
        host.click("视力检测");
        host.click("开始检测");
        assertTrue(onScreen(FragmentEyesight.class));
        answer(3, true);
        answer(3, false);
        assertTrue(onScreen(FragmentResult.class));
        host.click("继续检测右眼");
        assertTrue(onScreen(FragmentEyesight.class));
        answer(3, false);
        answer(3, true);
        assertTrue(host.waitUntil(() -> "3.9".equals(UserManager.getUser().getEyeRight())));
        assertEquals("4.0", UserManager.getUser().getEyeLeft());
        assertTrue(onScreen(FragmentResult.class));
        host.click("结束检测");
        // The left eye's result screen closed when the right eye's chart opened.
        assertTrue(onScreen(FragmentProtection.class));
        assertFalse(shows(FragmentResult.class));
    }

    @Test
    public void signingInSetsTheReminder() {
        signIn("13800000001", "Teacher001"); // study 40 minutes, rest 10
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        awaitReminder();
    }

    @Test
    public void guideOpensFromProtection() {
        openProtection();
        host.click("眼保健指导");
        assertTrue(onScreen(FragmentGuide.class));
        assertTrue(shows("眼保健操"));
        host.back();
        assertTrue(onScreen(FragmentProtection.class));
    }

    @Test
    public void eyesightStepsInOnArrowClicked() {
        signIn(PHONE, PASSWORD);
        show(FragmentEyesight.class);
        host.click("我知道了");
        // Answers count up within a row and start over on the next.
        answer(1, false);
        assertEquals("1", text("error_count"));
        answer(2, true);
        assertEquals("2", text("correct_count"));
        answer(1, true);
        assertEquals("4.1/0.12", text("eyesight_title"));
        assertEquals("0", text("correct_count"));
        // Passing every row up to the last ends the test at 5.3.
        answer(39, true);
        assertTrue(host.waitUntil(() -> "5.3".equals(UserManager.getUser().getEyeLeft())));

        // The other eye next: missing every row down to the first ends it at 3.4.
        show(FragmentEyesight.class);
        answer(21, false);
        assertTrue(host.waitUntil(() -> "3.4".equals(UserManager.getUser().getEyeRight())));
    }

    @Test
    public void reminderOnlyWhenBothTimesAreSet() {
        openProtection();
        // A study time without a rest time: the reminder runs but shows nothing.
        host.type("eye_study_edit", "1");
        assertTrue(host.waitUntil(() -> UserManager.getUser().getEyeUseTime() == 1));
        awaitReminder();
        host.waitMs(61_000);
        assertTrue(reminderRan());
        assertNull(host.findOrNull("休息提醒"));
        // A rest time without a study time: none either.
        host.type("eye_study_edit", "0");
        assertTrue(host.waitUntil(() -> UserManager.getUser().getEyeUseTime() == 0));
        host.type("eye_rest_edit", "1");
        assertTrue(host.waitUntil(() -> UserManager.getUser().getEyeRestTime() == 1));
        assertTrue(reminderRan());
        host.waitMs(1_000);
        assertNull(host.findOrNull("休息提醒"));
    }
}
