/*
 * Drives the custom invitation flow from start to finish. A teacher signs in, one picture and one
 * video are put in the gallery, and the custom form is opened for a class sixteen days ahead. The
 * test picks a header picture and two highlight items, then checks the preview page. It adds one
 * more picture, which must not reopen the preview, and finally shares to QQ and fetches the shared
 * page to find the entered text and both file names.
 */
package com.brareno.live.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brareno.live.R;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.mvvm.base.ContainerActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class CustomInvitationTest extends InvitationScreens {

    /** Opens the custom invitation form of the class with the second custom template. */
    HomeEntity openForm() {
        // classOn reads the class from the room repository by day and name, so the entity carries
        // the id that the template URLs below are matched against.
        HomeEntity room = classOn(16, "高二物理·光学");
        openInvitation(room);
        host.click("fragment_invitation_more");
        // A page URL containing showTemplate=1 shows that the "more" button has switched the pager
        // to the custom templates, so the swipe below lands on the second of them.
        assertTrue(host.waitUntil(() -> pageUrl() != null && pageUrl().contains("showTemplate=1")));
        host.swipe("banner_view", 1);
        host.click("share");
        assertTrue(host.waitUntil(() -> host.findOrNull("invitation_recycler_ding") != null));
        return room;
    }

    /** Taps the add cell (the last cell) of the grid with id GRID. */
    void addTo(String grid) {
        RecyclerView recycler = (RecyclerView) host.find(grid);
        // The add cell is taken as the last child, so this holds only while the whole grid is laid
        // out on screen; tapping its image opens the picker.
        recycler.getChildAt(recycler.getChildCount() - 1).findViewById(R.id.grid_image_pic).performClick();
        host.settle(100);
    }

    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void customInvitationUploadsPicksPreviewsAndShares() throws Exception {
        signIn("13800000001", "Teacher001");
        host.galleryAdd(false, "lab.png");
        host.galleryAdd(true, "lab.mp4");
        HomeEntity room = openForm();

        host.click("invition_header");
        host.clickAt("tvCheck", 0);
        host.click("picture_tv_ok");
        host.type("invitation_ding_edit_1", "每周一次实验演示");
        addTo("invitation_recycler_ding");
        host.clickAt("tvCheck", 0);
        host.clickAt("tvCheck", 1);
        host.click("picture_tv_ok");
        // Two picks plus the trailing add cell give three children.
        assertEquals("the add cell follows the two picks", 3, ((RecyclerView) host.find("invitation_recycler_ding")).getChildCount());

        host.click("cancel");
        assertTrue(host.waitUntil(() -> host.top() instanceof ContainerActivity && host.findOrNull("web_view") != null));
        String preview = ((WebView) host.find("web_view")).getUrl();
        // The preview URL ends with disablePoster=1, while the shared link checked later ends
        // right after the class id.
        assertTrue(preview, preview.endsWith("h5/invite/5?classId=" + room.getId() + "&disablePoster=1"));
        host.back();
        // a picture added after the preview only uploads: the preview does not open again by itself
        addTo("invitation_recycler_one");
        host.clickAt("tvCheck", 0);
        host.click("picture_tv_ok");
        // A full second passes first, so a preview opened late by the upload would be caught by
        // the null check.
        host.waitMs(1000);
        assertNull(host.findOrNull("web_view"));
        host.click("confirm");
        assertTrue(host.waitUntil(() -> host.findOrNull("dialog_qq") != null));
        host.click("dialog_qq");

        assertEquals(SHARE_MEDIA.QQ, ShareAction.lastShare.getPlatform());
        String link = ShareAction.lastShare.getMedia().toUrl();
        assertTrue(link, link.endsWith("h5/invite/5?classId=" + room.getId()));
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity));
        // The shared page is fetched over the network, so the highlight text and both file names
        // must have been saved with the template.
        String page = get(link);
        assertTrue(page, page.contains("每周一次实验演示") && page.contains("lab.mp4") && page.contains("lab.png"));
    }
}
