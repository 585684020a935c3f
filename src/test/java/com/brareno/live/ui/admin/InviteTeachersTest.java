/*
 * Signs in as a teacher, opens the teacher screen inside ContainerActivity and presses its invite
 * button, which `described` finds by content description. It then shares the second banner page of
 * the invitation screen to WeChat Moments. The test checks the shared link, and checks that
 * sharing closes the invitation screen but leaves the teacher screen open.
 */
package com.brareno.live.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.brareno.live.AppTest;
import com.brareno.mvvm.base.ContainerActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class InviteTeachersTest extends AppTest {

    /** The visible view described as TEXT (an image button's label). */
    static View described(View v, String text) {
        // isShown is false when this view or any ancestor is hidden, so returning here skips the
        // whole hidden subtree.
        if (!v.isShown()) {
            return null;
        }
        if (text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return v;
        }
        // Depth-first search in child order, so the first match wins; for a plain View the loop
        // condition fails at once and nothing is searched.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = described(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void inviteTeachersSharesTheChosenTeamPage() {
        signIn("13800000001", "Teacher001");
        host.start(ContainerActivity.intent(RuntimeEnvironment.getApplication(),
                FragmentTeacher.class.getCanonicalName(), null));
        Activity teachers = host.top();
        // described returns null when no visible view has this description, so a missing button
        // fails the test with a NullPointerException here.
        described(teachers.getWindow().getDecorView(), "邀请教师").performClick();
        host.settle(100);
        // The invitation screen counts as open only once a new activity is on top and its
        // invitation_web view exists.
        assertTrue(host.waitUntil(() -> host.top() != teachers && host.findOrNull("invitation_web") != null));
        Activity invitation = host.top();

        // Moving the banner to page 1 picks the team whose page is shared, which the link suffix
        // below checks.
        host.swipe("banner_view", 1);
        host.click("share");
        host.click("dialog_cricle");

        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastShare.getPlatform());
        String link = ShareAction.lastShare.getMedia().toUrl();
        assertTrue(link, link.endsWith("h5/team/7?userId=1"));
        assertTrue("a share closes the invitation", host.waitUntil(invitation::isDestroyed));
        host.settle(500);
        assertFalse("and only it", teachers.isFinishing());
    }
}
