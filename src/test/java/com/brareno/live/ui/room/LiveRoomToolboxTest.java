/*
 * Exercises the live room's tools after a teacher signs in and taps a button on a class of today
 * in the room tab. A system property set before each test and cleared after it lists three online
 * students. Roll call, answer sheet and red packet results are all checked against those three.
 * texts collects the visible texts of one view id across the top window, so lists inside dialogs
 * can be compared in layout order. Several tests recreate the activity to check that an open
 * dialog or its data survives a screen turn.
 */
package com.brareno.live.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.live.ui.activity.LiveRoomActivity;
import com.baijiayun.liveuibase.toolbox.rollcall.AdminRollCallDialogFragment;
import com.brareno.live.AppTest;
import com.brareno.live.driver.Host;
import com.brareno.live.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The live room's toolbox, from a teacher's sign-in and entry into a class of today: each tool
 * runs on the live-room stand-in with the students of live.students online.
 */
public class LiveRoomToolboxTest extends AppTest {

    /**
     * Name of today's class whose invite URL the copied class address must equal.
     */
    private static final String TODAY_LIVE = "高二物理·电磁感应";

    @Before
    public void studentsOnline() {
        // Each comma-separated entry is number:name:option; "-" gives 韩梅梅 no option, which the
        // answer sheet history shows as 未作答.
        System.setProperty("live.students", "13900000008:李雷:A,13900000009:韩梅梅:-,13900000010:张伟:B");
    }

    @After
    public void noStudents() {
        // Clearing the property keeps these students out of later tests in the same JVM.
        System.clearProperty("live.students");
    }

    /** Signs in as teacher 1 and taps BUTTON (进入教室, 开始上课) on today's class. */
    private LiveRoomActivity enter(String button) {
        signIn("13800000001", "Teacher001");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.click(button);
        // The live room opens asynchronously, so the top activity is awaited before it is cast.
        assertTrue(host.waitUntil(() -> host.top() instanceof LiveRoomActivity));
        return (LiveRoomActivity) host.top();
    }

    /** The texts of the visible views with this id in the top window, in layout order. */
    private List<String> texts(String id) {
        List<String> texts = new ArrayList<>();
        // The first window is taken as the top one, so views inside a dialog window are found
        // there.
        collect(host.windows().get(0), id, texts);
        return texts;
    }

    private static void collect(View v, String id, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so returning early skips whole
        // hidden subtrees.
        if (!v.isShown()) {
            return;
        }
        if (id.equals(Host.idName(v))) {
            // Any view with the matching id is cast to TextView; a different view type would throw
            // ClassCastException.
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, texts);
            }
        }
    }

    private String text(String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    @Test
    public void coursewareOfTheClassIsListedAndBound() {
        enter("开始上课");  // 高一数学·答疑课: grade 10, term 10-1, subject 2, no courseware yet
        host.click("课件");
        assertTrue(host.waitUntil(() -> texts("item_course_tv").size() == 2));
        assertEquals(Arrays.asList("集合与函数概念.pptx", "指数与对数函数.pdf"), texts("item_course_tv"));
        // the screen turns: the dialog asks for the same class's list again
        host.recreate();
        assertTrue(host.waitUntil(() -> texts("item_course_tv").size() == 2));
        host.clickAt("item_course_tv", 1);
        // Binding a courseware closes the list, so no item_course_tv stays visible.
        assertTrue(host.waitUntil(() -> texts("item_course_tv").isEmpty()));
        // The bound name is read back from the repository, not from the screen.
        assertEquals("指数与对数函数.pdf", InvitationScreens.classOn(0, "高一数学·答疑课").getCoursewareName());
    }

    @Test
    public void recordingStartsThenStops() {
        enter("进入教室");
        host.click("录制");
        // the screen turns: the dialog works on the room of the new screen
        host.recreate();
        // The activity is fetched after recreate so the checks read the live room of the new
        // screen.
        LiveRoomActivity room = (LiveRoomActivity) host.top();
        host.click("record_start");
        // Starting the recording also starts the class; status is 1 while recording and 0 after
        // the second tap.
        assertTrue(room.getLiveRoom().isClassStarted());
        assertEquals(1, room.getLiveRoom().getCloudRecordStatus2().status);
        host.click("录制");
        host.click("record_start");
        assertEquals(0, room.getLiveRoom().getCloudRecordStatus2().status);
    }

    @Test
    public void rollCallSplitsTheStudentsAndIsKept() {
        enter("进入教室");
        host.click("点名");
        assertEquals("在线人数：3人", text("sign_tips_one"));
        host.type("sign_time", "10");
        host.click("confirm");
        // Waiting 10 s matches the time typed above, so the roll call has ended.
        host.waitMs(10000);
        assertEquals("2", text("result_num_ack"));
        assertEquals("1", text("result_num_nack"));
        // All three online students are listed, answered or not.
        assertEquals(Arrays.asList("韩梅梅", "李雷", "张伟"), texts("adapter_roll_call_name"));
        host.click("sign_history");
        // The history holds one row, for the roll call just run.
        assertEquals(Arrays.asList("2"), texts("cell_num_ack"));
        assertEquals(Arrays.asList("1"), texts("cell_num_nack"));
        host.recreate();
        assertEquals("在线人数：3人", text("sign_tips_one"));
    }

    @Test
    public void assistantRollCallShowsWhoDidNotAnswer() {
        enter("进入教室");
        host.click("助教点名");
        host.click("tv_confirm");  // 10 s
        host.waitMs(10000);
        assertEquals("已答到：2人", text("tv_roll_call_ack_count"));
        assertEquals("未答到：1人", text("tv_roll_call_nack_count"));
        assertTrue(host.findOrNull("韩梅梅") != null);
        host.click("iv_close");
        assertFalse(shows(AdminRollCallDialogFragment.class));
    }

    @Test
    public void answerSheetAccuracyFollowsTheStudentsOptions() {
        enter("进入教室");
        host.click("答题器");
        host.click("A");
        host.type("answer_time", "10");
        host.click("confirm");
        host.waitMs(10000);
        // of those who answered; the history counts every student online
        assertTrue(host.waitUntil(() -> "正确率：50%".equals(text("result_accuracy"))));
        host.click("answer_history");
        assertEquals(Arrays.asList("正确率：33%"), texts("cell_answer_num_accuracy"));
        List<String> names = texts("cell_answer_name");
        List<String> answers = texts("cell_answer_answer");
        List<String> accuracies = texts("cell_answer_accuracy");
        // The three cell lists run in parallel in layout order, so one student's row is found by
        // the index of the name.
        assertEquals("A", answers.get(names.indexOf("李雷")));
        assertEquals("正确率：100%", accuracies.get(names.indexOf("李雷")));
        assertEquals("B", answers.get(names.indexOf("张伟")));
        assertEquals("正确率：0%", accuracies.get(names.indexOf("张伟")));
        assertEquals("未作答", answers.get(names.indexOf("韩梅梅")));
        host.recreate();
        assertTrue(host.findOrNull("answer_history") != null);
    }

    @Test
    public void redPacketRankingListsTheStudentsWithTheirPoints() {
        enter("进入教室");
        host.click("红包");
        host.type("redpacket_totle", "100");
        host.type("redpacket_num", "3");
        host.type("redpacket_time", "10");
        host.click("confirm");
        host.waitMs(10000);
        // The ranking lists 李雷 and 张伟 with 34 and 33 points; 韩梅梅 is not in it.
        assertEquals(Arrays.asList("李雷", "张伟"), texts("adapter_red_name"));
        assertEquals(Arrays.asList("34", "33"), texts("adapter_red_score"));
    }

    @Test
    public void classAddressIsCopied() {
        enter("进入教室");
        host.click("课堂地址");
        host.click("copy_txt");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the invite URL stored for today's class.
        assertEquals(InvitationScreens.classOn(0, TODAY_LIVE).getInviteUrl(),
                clipboard.getPrimaryClip().getItemAt(0).getUri().toString());
    }
}
