/*
 * Each test signs a user in through AppTest's helpers, marks the guide as seen with
 * CacheUtils.setFirst(false) and launches the app, then waits on host for the screen that must
 * follow. The first test restarts the backend from a copy of the seed whose version is raised from
 * 1.0.5 to 1.0.6.
 */
package com.brareno.live.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;


import com.brareno.live.AppTest;
import com.brareno.live.driver.Host;
import com.brareno.live.ui.login.FragmentLoginInfo;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.mvvm.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A later launch checks the version, refreshes the token and routes the stored user by role.
 */
public class AutoSignInTest extends AppTest {

    @Test
    public void aNewerVersionShowsTheUpdatePopupThenTheStudentSignsIn() throws Exception {
        Path seed = Files.createTempFile("seed", ".json");
        // String.replace needs the exact text, spacing included; otherwise the copy keeps 1.0.5.
        Files.write(seed, new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)
                .replace("\"version\": \"1.0.5\"", "\"version\": \"1.0.6\"").getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.seed", seed.toString());
        try {
            Host.startBackend(0);
        } finally {
            // Cleared in finally so later tests never start from the edited seed, even if startup
            // throws.
            System.clearProperty("backend.seed");
        }
        signIn("13800000006", "Student006");
        CacheUtils.setFirst(false);

        host.launch();
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_btn") != null));
        assertEquals("1. 课程日历优化\n2. 修复若干问题", ((TextView) host.find("dialog_content")).getText().toString());
        host.click("dialog_btn");
        // The update button is expected to save live.apk in the app's external files directory.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "live.apk");
        assertTrue(host.waitUntil(apk::exists));
        host.click("dialog_close");

        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity));
    }

    @Test
    public void theStoredUserIsRoutedByRole() {
        CacheUtils.setFirst(false);
        signIn("13800000001", "Teacher001");
        host.launch();
        assertTrue("a teacher goes to the main screen", host.waitUntil(() -> host.top() instanceof MainActivity));
        // Closing the teacher's screens lets the next launch be judged on the second user alone.
        host.closeAll();

        signIn("13800000007", "NoRole007");
        host.launch();
        assertTrue("no role: the profile form", host.waitUntil(() -> shows(FragmentLoginInfo.class)));
    }
}
