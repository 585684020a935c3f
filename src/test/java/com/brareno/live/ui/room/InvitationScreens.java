package com.brareno.live.ui.room;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.brareno.live.AppTest;
import com.brareno.live.app.Injection;
import com.brareno.live.driver.Host;
import com.brareno.live.entity.HomeEntity;
import com.brareno.mvvm.base.ContainerActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * Opens the invitation screens as the class cards do, for the invitation tests.
 */
public abstract class InvitationScreens extends AppTest {

    @Before
    public void forgetLastShare() {
        ShareAction.lastShare = null;
    }

    /** The class of teacher 1 on the day DAYS from today named NAME, as the room tab lists it. */
    static HomeEntity classOn(int days, String name) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        for (HomeEntity room : Injection.provideRoomRepository().byDay(day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)).blockingFirst().getData()) {
            if (room.getName().equals(name)) {
                return room;
            }
        }
        throw new AssertionError("no class " + name);
    }

    /** Opens FragmentInvitation for the class as its card's invite button does. */
    void openInvitation(HomeEntity room) {
        // Storage as allowed at the welcome screen (the invitation form asks for it again).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        Bundle bundle = new Bundle();
        bundle.putParcelable("room", room);
        host.start(ContainerActivity.intent(RuntimeEnvironment.getApplication(),
                FragmentInvitation.class.getCanonicalName(), bundle));
        assertTrue(host.waitUntil(() -> pageUrl() != null && pageUrl().contains("h5/invite/")));
    }

    /** The address of the template page on screen (the pager also holds its neighbours). */
    String pageUrl() {
        ViewPager pager = (ViewPager) host.findOrNull("banner_view");
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return Host.descendant(pager.getChildAt(i), WebView.class).getUrl();
            }
        }
        return null;
    }
}
