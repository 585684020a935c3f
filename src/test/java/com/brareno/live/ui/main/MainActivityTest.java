package com.brareno.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brareno.live.AppTest;
import com.brareno.live.ui.admin.FragmentAdmin;
import com.brareno.live.ui.mine.FragmentMine;
import com.brareno.live.ui.room.FragmentRoom;
import com.brareno.live.ui.room.first.FragmentFirstRoom;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.utils.event.PostData;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** MainActivity: the tabs FunInfo allows, switching tabs, the "tag" and "date" extras. */
public class MainActivityTest extends AppTest {

    private Intent main() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    private Class<?> visibleTab() {
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getClass();
            }
        }
        return null;
    }

    private int tabCount() {
        return ((TabLayout) host.top().findViewById(com.brareno.live.R.id.tab_layout)).getTabCount();
    }

    @Test
    public void tabsSwitchAndFollowTheTagAndDateExtras() {
        signIn("13800000001", "Teacher001");
        host.start(main());
        assertEquals(3, tabCount());
        assertEquals(FragmentRoom.class, visibleTab());

        host.click("我的");
        assertEquals(FragmentMine.class, visibleTab());
        host.click("教务");
        assertEquals(FragmentAdmin.class, visibleTab());
        host.closeAll();

        // A push or a finished class sends the room tab and a day: the calendar opens on it
        // (a day of this month: another month's load selects its first day).
        LocalDate today = LocalDate.now();
        boolean early = today.getDayOfMonth() <= 2;
        LocalDate day = early ? today.plusDays(2) : today.minusDays(2);
        String name = early ? "高一数学·数列" : "高一数学·期中复习";
        Intent intent = main().putExtras(MainActivity.setBundle(MainActivity.TAG_ROOM,
                PostData.create(1, day.getYear(), day.getMonthValue(), day.getDayOfMonth())));
        host.start(intent);
        assertEquals(FragmentRoom.class, visibleTab());
        assertTrue(host.waitUntil(() -> host.findOrNull(name) != null));
        assertEquals(day.getYear() + "年" + day.getMonthValue() + "月", ((TextView) host.find("room_calendar_tv")).getText().toString());
        host.closeAll();

        host.start(main().putExtras(MainActivity.setBundle(MainActivity.TAG_MINE)));
        assertEquals(FragmentMine.class, visibleTab());
    }

    /** Room tab for menuClass, admin tab for menuTeaching, mine always; one tab hides the bar. */
    @Test
    public void tabsFollowTheFunInfoFlags() {
        signIn("13800000006", "Student006");  // student: menuClass only
        host.start(main());
        assertEquals(2, tabCount());
        assertEquals(FragmentRoom.class, visibleTab());
        host.closeAll();

        signIn("13800000003", "Custom003");  // customer service: menuTeaching only
        host.start(main());
        assertEquals(2, tabCount());
        assertEquals(FragmentAdmin.class, visibleTab());
        // a tag this user has no tab for leaves the tab as it was
        host.closeAll();
        host.start(main().putExtras(MainActivity.setBundle(MainActivity.TAG_ROOM)));
        assertEquals(FragmentAdmin.class, visibleTab());
        host.closeAll();

        signIn("13800000007", "NoRole007");  // no role: neither menu
        host.start(main());
        assertEquals(FragmentMine.class, visibleTab());
        assertEquals(View.GONE, host.top().findViewById(com.brareno.live.R.id.tab_layout).getVisibility());
        host.closeAll();

        // a lecturer without classes is sent to the first-class screen over the tabs
        signIn("13800000004", "Teacher004");
        host.start(main());
        assertTrue(host.top() instanceof ContainerActivity);
        assertTrue(((ContainerActivity) host.top()).getSupportFragmentManager().getFragments().get(0) instanceof FragmentFirstRoom);
        assertTrue(host.findOrNull("create_room") != null);
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
        assertFalse(host.top().isFinishing());
    }
}
