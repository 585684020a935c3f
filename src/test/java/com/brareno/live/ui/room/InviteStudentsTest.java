/*
 * Opens the invitation screen of a class five days ahead and checks that the first template page
 * returns after the activity is recreated. It then swipes to the second template and shares it to
 * WeChat. After the share the main screen comes back with the calendar on the class's month and
 * day, and the class read again from the repository keeps template 2.
 */
package com.brareno.live.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brareno.live.entity.HomeEntity;
import com.brareno.live.ui.main.MainActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

public class InviteStudentsTest extends InvitationScreens {

    @Test
    public void inviteStudentsSharesTheChosenTemplateAndShowsTheClassDate() {
        signIn("13800000001", "Teacher001");
        HomeEntity room = classOn(5, "高二物理·交变电流");
        openInvitation(room);
        // Pager pages carry disablePoster=1; the shared link checked below ends right after the
        // class id instead.
        assertTrue(pageUrl(), pageUrl().endsWith("h5/invite/1?classId=" + room.getId() + "&disablePoster=1"));
        // the screen turns: the pages come back with their addresses
        host.recreate();
        // After recreate the pager and its web views are rebuilt, so the URL is awaited rather
        // than read at once.
        assertTrue(host.waitUntil(() -> pageUrl() != null && pageUrl().endsWith("h5/invite/1?classId=" + room.getId() + "&disablePoster=1")));

        host.swipe("banner_view", 1);
        assertTrue(pageUrl(), pageUrl().endsWith("h5/invite/2?classId=" + room.getId() + "&disablePoster=1"));
        host.click("share");
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_wx") != null));
        host.click("dialog_wx");

        ShareAction share = ShareAction.lastShare;
        assertNotNull(share);
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertTrue(share.getMedia().toUrl(), share.getMedia().toUrl().endsWith("h5/invite/2?classId=" + room.getId()));
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity));
        // The selected day is compared by month and day only, with both sides built as "M-D"
        // strings.
        assertTrue(host.waitUntil(() -> {
            Calendar shown = ((CalendarView) host.find("calendarView")).getSelectedCalendar();
            return (room.getM() + "-" + room.getD()).equals(shown.getMonth() + "-" + shown.getDay());
        }));
        assertEquals("the class keeps the chosen template", "2", classOn(5, "高二物理·交变电流").getTemplateId());
    }
}
