/*
 * Checks that the mine tab's share entry sends the enrollment page to QQ Zone. The test signs in,
 * starts MainActivity on the mine tab through setBundle, opens the share dialog and picks the zone
 * target. ShareAction.lastShare holds the last share made, from which its platform, link and
 * description are read.
 */
package com.brareno.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brareno.live.AppTest;
import com.brareno.live.ui.main.MainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ShareAllClassesTest extends AppTest {

    @Test
    public void shareAllClassesSharesTheEnrollmentPage() {
        signIn("13800000001", "Teacher001");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtras(MainActivity.setBundle(MainActivity.TAG_MINE)));
        host.click("mine_share");
        // The dialog shows only after the click is handled, so it is polled for before dialog_zone
        // is clicked.
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_zone") != null));
        host.click("dialog_zone");

        assertEquals(SHARE_MEDIA.QZONE, ShareAction.lastShare.getPlatform());
        String link = ShareAction.lastShare.getMedia().toUrl();
        assertTrue(link, link.endsWith("h5/course/8/1"));
        assertEquals("赶快报名课程吧！", ShareAction.lastShare.getMedia().getDescription());
    }
}
