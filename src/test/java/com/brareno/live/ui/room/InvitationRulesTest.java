/*
 * Covers the custom invitation form's checks and the template that a share records. The first test
 * clears the intro lines and fills the fields one at a time. Each missing field shows its message
 * in turn (teacher intro, highlights, mailing pictures) and nothing is shared. It then confirms
 * while a mailing picture is still uploading, gets the waiting message, and empties the intro.
 * When the upload ends the form is checked again and the share stops. The second test moves the
 * pager, closes the share sheet without sharing, then shares to WeChat Moments and checks the
 * link, the description and the template stored on the class.
 */
package com.brareno.live.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.mvvm.base.ContainerActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

public class InvitationRulesTest extends InvitationScreens {

    @Test
    public void formMistakesShowTheirMessageAndSharingWaitsForUploads() throws Exception {
        signIn("13800000001", "Teacher001");
        host.galleryAdd(false, "book.png");
        openInvitation(classOn(23, "高一数学·平面向量"));
        host.click("fragment_invitation_more");
        assertTrue(host.waitUntil(() -> pageUrl() != null));
        host.click("share");
        // The form counts as ready once the mailing grid exists; the upload step later in this
        // test adds its picture to that grid.
        assertTrue(host.waitUntil(() -> host.findOrNull("invitation_recycler_email") != null));

        // the intro lines start with the teacher's profile tags
        host.type("invitation_info_edit_1", "");
        // Both intro lines are cleared to get the intro message; filling only the first line
        // afterwards is enough to move on to the next message.
        host.type("invitation_info_edit_2", "");
        host.click("confirm");
        assertNotNull(host.findOrNull("老师简介不能为空"));
        host.type("invitation_info_edit_1", "十年教龄");
        host.click("confirm");
        assertNotNull(host.findOrNull("课程亮点不能为空"));
        host.type("invitation_ding_edit_1", "讲练结合");
        host.type("invitation_email_edit_1", "练习册一本");
        host.click("confirm");
        assertNotNull(host.findOrNull("邮寄图片和材料不能为空"));
        assertNull("nothing was shared", ShareAction.lastShare);
        host.waitMs(2100);

        RecyclerView mail = (RecyclerView) host.find("invitation_recycler_email");
        // The first child of the still-empty mailing grid is its add cell.
        mail.getChildAt(0).findViewById(R.id.grid_image_pic).performClick();
        host.settle(100);
        host.clickAt("tvCheck", 0);
        // share at once, while the picture is still being uploaded
        host.find("picture_tv_ok").performClick();
        host.find("confirm").performClick();
        assertNotNull(host.findOrNull("文件上传中，请稍后...."));
        // the waiting share checks the form again when the upload ends: emptied meanwhile, it stops
        host.type("invitation_info_edit_1", "");
        // The intro message appearing again shows the waiting share rechecked the form when the
        // upload ended, not at the moment of the tap.
        assertTrue(host.waitUntil(() -> host.findOrNull("老师简介不能为空") != null));
        host.waitMs(2100);
        assertNull("nothing was shared", ShareAction.lastShare);
    }

    @Test
    public void templateFollowsThePagerAndTheShareReportsPlatformAndLink() {
        signIn("13800000001", "Teacher001");
        HomeEntity room = classOn(35, "高一数学·期末复习");
        openInvitation(room);
        host.swipe("banner_view", 1);
        host.swipe("banner_view", 1);
        host.swipe("banner_view", -1);
        // Two swipes forward and one back end on the second template, so the page URL holds
        // invite/2.
        assertTrue(pageUrl(), pageUrl().contains("h5/invite/2?classId=" + room.getId()));

        // closing the share sheet shares nothing and stays
        host.click("share");
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_close") != null));
        host.click("dialog_close");
        assertNull(ShareAction.lastShare);
        // Closing the sheet leaves the invitation screen on top; it does not return to the main
        // screen.
        assertTrue(host.top() instanceof ContainerActivity);

        // One more swipe forward makes the third template current before sharing.
        host.swipe("banner_view", 1);
        host.click("share");
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_cricle") != null));
        host.click("dialog_cricle");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.lastShare.getPlatform());
        assertTrue(ShareAction.lastShare.getMedia().toUrl().endsWith("h5/invite/3?classId=" + room.getId()));
        // The share's description is the class's getNameStr value.
        assertEquals(room.getNameStr(), ShareAction.lastShare.getMedia().getDescription());
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity));
        // Reading the class again from the repository shows the share stored template 3 on it.
        assertEquals("3", classOn(35, "高一数学·期末复习").getTemplateId());
    }
}
