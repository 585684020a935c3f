package com.brareno.live.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brareno.live.AppTest;
import com.brareno.live.app.Injection;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.mine.FragmentSetting;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.event.PostData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** Creating a class, re-creating a failed class, and the rules they rest on. */
public class CreateRoomTest extends AppTest {

    private static String ymd(int dayOffset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return String.format(Locale.US, "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private boolean shows(String fragment) {
        return host.top() instanceof ContainerActivity
                && ((ContainerActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals(fragment));
    }

    private boolean shown(String text) {
        return host.findOrNull(text) != null;
    }

    private void openForm() {
        host.start(ContainerActivity.intent(RuntimeEnvironment.getApplication(), FragmentCreateRoom.class.getCanonicalName(), null));
    }

    /** From the Room tab, fill the form with the pickers and a courseware; then the invitation; the class is on its day. */
    @Test
    public void createClassFromRoomTab() {
        signIn("13800000001", "Teacher001");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.click("room_create");
        assertTrue(host.waitUntil(() -> shows("FragmentCreateRoom")));
        host.type("create_room_edit_name", "高一数学·函数复习");
        host.click("下学期");
        host.type("create_room_edit_num", "30");
        host.type("create_room_edit_eight", "88.5");
        host.type("create_room_edit_nine", "20");
        host.click("create_room_time_ymd");
        host.pickTime(ymd(0), null);
        host.click("create_room_time_start");
        host.pickTime(null, "17:00");
        host.click("create_room_time_end");
        host.pickTime(null, "18:00");
        host.click("选择课件");
        assertTrue(host.waitUntil(() -> shown("数列通项与求和.pptx")));
        host.click("数列通项与求和.pptx");
        assertTrue(shown("数列通项与求和.pptx"));
        host.click("创建课程");
        assertTrue(host.waitUntil(() -> shown("创建成功")));
        assertTrue(host.waitUntil(() -> shows("FragmentInvitation")));
        assertEquals(17, UserManager.getUser().getTotalClass());

        // Back in the calendar, today's list holds the new class.
        host.back();
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity && shown("高一数学·函数复习")));
    }

    /** A failed class, re-created from its card with the form prefilled, replaces the old one. */
    @Test
    public void recreateFailedClass() {
        signIn("13800000001", "Teacher001");
        Calendar failedDay = Calendar.getInstance();
        failedDay.add(Calendar.DAY_OF_MONTH, -7);
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtras(MainActivity.setBundle("tag-room",
                PostData.create(1, failedDay.get(Calendar.YEAR), failedDay.get(Calendar.MONTH) + 1, failedDay.get(Calendar.DAY_OF_MONTH)))));
        assertTrue(host.waitUntil(() -> shown("item_room_restart")));
        host.click("item_room_restart");
        assertTrue(host.waitUntil(() -> shows("FragmentCreateRoom")));
        assertEquals("高一数学·三角函数", ((TextView) host.find("create_room_edit_name")).getText().toString());
        assertEquals("30", ((TextView) host.find("create_room_edit_num")).getText().toString());
        host.click("create_room_time_ymd");
        host.pickTime(ymd(4), null);
        host.click("create_room_time_start");
        host.pickTime(null, "19:00");
        host.click("create_room_time_end");
        host.pickTime(null, "20:30");
        host.click("创建课程");
        assertTrue(host.waitUntil(() -> shown("重新创建成功")));
        assertTrue(host.waitUntil(() -> shows("FragmentInvitation")));

        // Back on the failed class's day, it is gone: the new one replaced it.
        host.back();
        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity && shown("总任务：0")));
        assertNull(host.findOrNull("高一数学·三角函数"));
    }

    /** The form refuses: no head count without "unlimited", a head count starting with 0, a second tap within a second. */
    @Test
    public void formRefusesMistakes() {
        signIn("13800000001", "Teacher001");
        openForm();
        host.type("create_room_edit_name", "答疑");
        host.click("创建课程");
        assertTrue(shown("上课人数不能为空"));
        host.click("创建课程");
        assertEquals("课程创建中，请稍后", ShadowToast.getTextOfLatestToast());

        host.type("create_room_edit_num", "05");
        assertEquals("上课人数必须0人", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) host.find("create_room_edit_num")).getText().toString());
    }

    /** A teacher without profile tags is asked to complete the profile instead of getting the form. */
    @Test
    public void teacherWithoutTagsIsAskedToCompleteProfile() {
        signIn("13800000004", "Teacher004");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(host.waitUntil(() -> shows("FragmentFirstRoom")));
        host.click("create_room");
        assertTrue(host.waitUntil(() -> shown("老师，您的个人信息还未完善")));
        host.click("去完善");
        assertTrue(host.waitUntil(() -> shows(FragmentSetting.class.getSimpleName())));
        host.closeAll();

        // the room tab's create button asks the same of a teacher with classes and no profile tags
        signIn("13800000001", "Teacher001").setIntroduce(new ArrayList<>());
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(host.waitUntil(() -> shown("总任务：2")));
        host.click("room_create");
        assertTrue(shown("老师，您的个人信息还未完善"));
        host.click("去完善");
        assertTrue(host.waitUntil(() -> shows(FragmentSetting.class.getSimpleName())));
    }

    /** Over the marketing limit the popup shows instead of the form; its button copies the link. */
    @Test
    public void overLimitShowsPopupThatCopiesLink() {
        UserEntity user = signIn("13800000004", "Teacher004");
        // The teacher completes the profile (as Settings saves it), then is over the limit.
        UserEntity saved = Injection.provideMineRepository().saveSettings("", "", "12", "",
                "[{\"type\":\"text\",\"content\":\"十年教龄\"}]", user.getName(), "1", "5").blockingFirst().getData();
        UserManager.setUser(saved);
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(host.waitUntil(() -> shows("FragmentFirstRoom")));
        host.click("create_room");
        assertTrue(host.waitUntil(() -> shown("复制链接")));
        assertFalse(shows("FragmentCreateRoom"));
        host.click("复制链接");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(cm.getPrimaryClip());
        assertEquals("http://www.baidu.com", cm.getPrimaryClip().getItemAt(0).getUri().toString());
        assertEquals("地址复制成功，请打开浏览器粘贴访问", ShadowToast.getTextOfLatestToast());
    }
}
