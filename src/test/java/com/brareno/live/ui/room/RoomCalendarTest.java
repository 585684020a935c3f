package com.brareno.live.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.activity.LiveRoomActivity;
import com.baijiayun.videoplayer.ui.activity.PBRoomActivity;
import com.brareno.live.AppTest;
import com.brareno.live.R;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.room.adapter.RoomAdapter;
import com.brareno.live.ui.room.first.FirstViewModel;
import com.brareno.live.ui.room.first.FragmentComment;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.widget.x5.FileReaderView;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.YearMonth;

/**
 * The class calendar of the room tab and what its cards open: a live class for a teacher and a
 * student, a playback, the statistics sheet, the comments.
 */
public class RoomCalendarTest extends AppTest {

    private static final LocalDate TODAY = LocalDate.now();

    private void openMain(String phone, String password) {
        signIn(phone, password);
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitForMonth();
    }

    /** Waits, as a person does, for the month shown to load: its answer selects a day and lists it. */
    private void waitForMonth() {
        FirstViewModel model = new ViewModelProvider(roomTab()).get(FirstViewModel.class);
        assertTrue(host.waitUntil(() -> !model.uc.roombyMonth.getValue().isEmpty()));
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Turns the calendar to the day's month with the arrows, then taps the day. */
    private void showDay(LocalDate day) {
        YearMonth target = YearMonth.from(day);
        while (true) {
            com.haibin.calendarview.Calendar s = ((CalendarView) host.find("calendarView")).getSelectedCalendar();
            YearMonth shown = YearMonth.of(s.getYear(), s.getMonth());
            if (shown.equals(target)) {
                break;
            }
            host.click(shown.isAfter(target) ? "room_calendar_left" : "room_calendar_right");
            waitForMonth();
        }
        host.pickDay(day.toString());
    }

    private Fragment roomTab() {
        return ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag(MainActivity.TAG_ROOM);
    }

    /** Waits for the card of the class with this name on the day's list. */
    private View card(String name) {
        assertTrue(name, host.waitUntil(() -> cardOrNull(name) != null));
        return cardOrNull(name);
    }

    private View cardOrNull(String name) {
        RecyclerView list = (RecyclerView) host.find("recyclerView");
        RoomAdapter adapter = (RoomAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (name.equals(adapter.getData().get(i).getName())) {
                list.scrollToPosition(i);  // as a person scrolls the list to it
                host.settle(50);
            }
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_room_title);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private void tap(View card, int id) {
        View button = card.findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        host.settle(100);
    }

    private Fragment containerFragment() {
        assertTrue(host.top() instanceof ContainerActivity);
        return ((ContainerActivity) host.top()).getSupportFragmentManager().getFragments().get(0);
    }

    /** Marked days, a day's classes with their total, months back and forth. */
    @Test
    public void browseTheCalendar() {
        openMain("13800000001", "Teacher001");
        CalendarView calendar = (CalendarView) host.find("calendarView");
        assertEquals(TODAY.getYear() + "年" + TODAY.getMonthValue() + "月", text("room_calendar_tv"));
        assertEquals("总任务：2", text("room_total"));
        assertEquals("2", calendar.getSelectedCalendar().getScheme());  // today: 2 classes not finished
        card("高二物理·电磁感应");
        card("高一数学·答疑课");

        showDay(TODAY.minusDays(2));
        card("高一数学·期中复习");
        assertEquals("总任务：1", text("room_total"));
        assertEquals("0", calendar.getSelectedCalendar().getScheme());  // finished: marked, none open

        // an earlier month: its title, its marks, a day with a class, a day without
        LocalDate earlier = TODAY.minusDays(45);
        showDay(earlier);
        assertEquals(earlier.getYear() + "年" + earlier.getMonthValue() + "月", text("room_calendar_tv"));
        card("高一数学·集合与函数");
        assertEquals("0", calendar.getSelectedCalendar().getScheme());
        showDay(earlier.plusDays(1));
        assertTrue(host.waitUntil(() -> "总任务：0".equals(text("room_total"))));
        assertNull(calendar.getSelectedCalendar().getScheme());
        assertEquals("老师，赶快去创建教室上课吧~", text("empty_one_tv"));

        // and forth to a later month
        LocalDate later = TODAY.plusDays(35);
        showDay(later);
        assertEquals(later.getYear() + "年" + later.getMonthValue() + "月", text("room_calendar_tv"));
        card("高一数学·期末复习");
        assertEquals("1", calendar.getSelectedCalendar().getScheme());
    }

    /** A teacher starts a class from its card; the live-class SDK opens its room. */
    @Test
    public void teacherStartsAClass() {
        openMain("13800000001", "Teacher001");
        tap(card("高一数学·答疑课"), R.id.item_room_class);
        assertTrue(host.waitUntil(() -> host.top() instanceof LiveRoomActivity));
        Intent intent = host.top().getIntent();
        assertEquals("王明", intent.getStringExtra(LiveRoomActivity.EXTRA_USER_NAME));
        assertEquals("高一数学·答疑课", intent.getStringExtra(LiveRoomActivity.EXTRA_ROOM_NAME));
        assertNotNull(intent.getStringExtra(LiveRoomActivity.EXTRA_ROOM_CODE));
    }

    /** A student's entry first asks for the room and signature, then opens the room. */
    @Test
    public void studentEntersAClass() {
        openMain("13800000006", "Student006");
        tap(card("高二物理·电磁感应"), R.id.item_room_enter);
        assertTrue(host.waitUntil(() -> host.top() instanceof LiveRoomActivity));
        Intent intent = host.top().getIntent();
        assertEquals("刘洋", intent.getStringExtra(LiveRoomActivity.EXTRA_USER_NAME));
        assertEquals("Student", intent.getStringExtra(LiveRoomActivity.EXTRA_USER_TYPE));
        assertEquals("S6", intent.getStringExtra(LiveRoomActivity.EXTRA_USER_NUMBER));
        assertTrue(intent.getLongExtra(LiveRoomActivity.EXTRA_ROOM_ID, 0) > 0);
        assertNotNull(intent.getStringExtra(LiveRoomActivity.EXTRA_SIGN));
    }

    /** A finished class with a recording plays back. */
    @Test
    public void watchAPlayback() {
        openMain("13800000001", "Teacher001");
        showDay(TODAY.minusDays(2));
        tap(card("高一数学·期中复习"), R.id.item_room_review);
        assertTrue(host.waitUntil(() -> host.top() instanceof PBRoomActivity));
        assertTrue(host.top().getIntent().getStringExtra(PBRoomActivity.EXTRA_TOKEN).startsWith("pb-"));
    }

    /** The statistics sheet of a finished class is downloaded, shown and shared. */
    @Test
    public void statisticsSheetShowsAndShares() {
        openMain("13800000001", "Teacher001");
        showDay(TODAY.minusDays(2));
        tap(card("高一数学·期中复习"), R.id.item_room_statistics);
        assertTrue(containerFragment() instanceof FragmentExcelShow);
        FileReaderView reader = (FileReaderView) host.find("documentReaderView");
        assertTrue(host.waitUntil(() -> hasText(reader, "刘洋")));
        host.click("share");
        assertTrue(host.windows().size() > 1);
    }

    /** A finished class's card opens its comments and ratings. */
    @Test
    public void finishedClassShowsItsComments() {
        openMain("13800000001", "Teacher001");
        showDay(TODAY.minusDays(2));
        tap(card("高一数学·期中复习"), R.id.item_room_content);
        assertTrue(containerFragment() instanceof FragmentComment);
        assertEquals("高一数学·期中复习", text("title"));
        assertTrue(host.waitUntil(() -> !text("comment_count").isEmpty()));
        assertEquals("25", text("comment_like_count"));
        assertTrue(Integer.parseInt(text("comment_count")) > 0);
        assertNotNull(host.find("comment_content"));
    }

    private void assertButtons(View card, int... shown) {
        int[] all = {R.id.item_room_invitation, R.id.item_room_class, R.id.item_room_enter, R.id.item_room_restart,
                R.id.item_room_review, R.id.item_room_statistics, R.id.item_room_more};
        for (int id : all) {
            boolean expected = java.util.Arrays.stream(shown).anyMatch(x -> x == id);
            assertEquals(card.getResources().getResourceEntryName(id), expected ? View.VISIBLE : View.GONE,
                    card.findViewById(id).getVisibility());
        }
    }

    /** RoomAdapter: each card's buttons follow the class status and the user's FunInfo flags. */
    @Test
    public void cardButtonsFollowStatusAndFlags() {
        openMain("13800000001", "Teacher001");  // every flag
        assertButtons(card("高二物理·电磁感应"), R.id.item_room_invitation, R.id.item_room_enter);  // in class
        assertButtons(card("高一数学·答疑课"), R.id.item_room_invitation, R.id.item_room_class);    // starting soon
        showDay(TODAY.minusDays(7));
        View failed = card("高一数学·三角函数");
        assertButtons(failed, R.id.item_room_restart);
        tap(failed, R.id.item_room_content);  // comments only for finished classes
        assertEquals(MainActivity.class, host.top().getClass());
        showDay(TODAY.minusDays(21));
        View finished = card("高一数学·对数函数");  // finished, no recording
        assertButtons(finished, R.id.item_room_statistics, R.id.item_room_more);
        assertEquals(View.VISIBLE, finished.findViewById(R.id.item_room_finish).getVisibility());
        host.closeAll();

        openMain("13800000002", "Assist002");  // in class and playback only
        assertButtons(card("高一数学·答疑课"), R.id.item_room_enter);
        showDay(TODAY.minusDays(2));
        assertButtons(card("高一数学·期中复习"), R.id.item_room_review, R.id.item_room_more);
    }

    /** A blank user name stops entering a class, by either button, with a popup. */
    @Test
    public void blankUserNameCannotEnter() {
        openMain("13800000001", "Teacher001");
        UserEntity user = UserManager.getUser();
        user.setName(" ".trim());
        UserManager.setUser(user);
        tap(card("高一数学·答疑课"), R.id.item_room_class);
        assertNotNull(host.findOrNull("用户名不能为空"));
        host.back();
        assertNull(host.findOrNull("用户名不能为空"));
        tap(card("高二物理·电磁感应"), R.id.item_room_enter);
        assertNotNull(host.findOrNull("用户名不能为空"));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
