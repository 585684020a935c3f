/*
 * Drives MainActivity's admin tab through the Host helper: every test first signs in as a team
 * admin, starts MainActivity, switches to the tab and waits for rows before clicking, scrolling or
 * searching. views, collect and texts read the visible views with a given id name, and rows counts
 * the list adapter's data. Permission changes are checked by signing in again as the edited
 * teacher and reading the identity and flags that come back with that account.
 */
package com.brareno.live.ui.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brareno.live.AppTest;
import com.brareno.live.app.Injection;
import com.brareno.live.data.AdminRepository;
import com.brareno.live.driver.Host;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.user.UserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The admin tab's student and teacher lists and a teacher's permissions; then
 * the rules they rest on.
 */
public class AdminTest extends AppTest {

    /** Signs in as 王明 (team 1, every flag) and opens MainActivity's admin tab. */
    private void openAdmin() {
        // The account is set before the activity starts, and each wait's result is asserted so
        // that a timeout fails the test instead of letting later reads see an unloaded screen.
        signIn("13800000001", "Teacher001");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.click("教务");
        assertTrue(host.waitUntil(() -> host.findOrNull("item_student_name") != null));
    }

    private void openTeachers() {
        // Only the teacher list's customer-service row has item_customer_name, so this wait ends
        // once that list has loaded.
        host.click("tab_teacher");
        assertTrue(host.waitUntil(() -> host.findOrNull("item_customer_name") != null));
    }

    /** The visible views with that id on the screen (not its popups), in layout order. */
    private List<View> views(String id) {
        List<View> out = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), id, out);
        return out;
    }

    /**
     * Depth-first pre-order, so matches come out in layout order. A view that isn't shown hides
     * all of its children, so its whole subtree is skipped.
     */
    private static void collect(View v, String id, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (id.equals(Host.idName(v))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private List<String> texts(String id) {
        List<String> out = new ArrayList<>();
        // Every view with the id must be a TextView; any other kind throws ClassCastException.
        views(id).forEach(v -> out.add(((TextView) v).getText().toString()));
        return out;
    }

    /** The rows of the list with that id (not its empty view or load-more footer). */
    private int rows(String list) {
        // The id name is looked up at run time; an unknown name gives id 0, findViewById returns
        // null, and the next line throws.
        SwipeRecyclerView recycler = host.top().findViewById(host.top().getResources()
                .getIdentifier(list, "id", host.top().getPackageName()));
        // Counts the adapter's items rather than child views, so rows that aren't laid out yet are
        // still counted.
        return ((BaseQuickAdapter<?, ?>) recycler.getOriginAdapter()).getData().size();
    }

    @Test
    public void c1StudentsComeTenAtATimeWithTheCountsOnTheTabs() {
        openAdmin();
        // The team has 13 students but only the first page of 10 is loaded; scrolling to the end
        // brings in the other 3.
        assertNotNull(host.find("学生：13人"));
        assertNotNull(host.find("教师：4人"));
        assertEquals(10, rows("recycler_student"));

        host.scrollEnd("recycler_student");
        assertTrue(host.waitUntil(() -> rows("recycler_student") == 13));
    }

    @Test
    public void c2CallingAStudentOpensTheDialerWithTheNumber() {
        openAdmin();
        String phone = texts("item_student_phone").get(0);
        host.clickAt("item_student_contact", 0);

        // The dial intent is the newest one recorded, so the last entry is read.
        Intent dial = host.systemIntents.get(host.systemIntents.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void c3UnbindingAStudentAfterConfirmingTakesTheRowOut() {
        openAdmin();
        String first = texts("item_student_name").get(0);
        host.menu("recycler_student", 0, 0);
        // The confirm text names the student, which is why the first name is read before the menu
        // opens.
        assertNotNull(host.find("老师，您确定与" + first + "解除绑定并删除吗？"));

        host.click("confirm");
        // Removing one row takes the page from 10 to 9 and the tab's count from 13 to 12.
        assertTrue(host.waitUntil(() -> rows("recycler_student") == 9));
        assertFalse(texts("item_student_name").contains(first));
        assertTrue("the tab's count follows", host.waitUntil(() -> host.findOrNull("学生：12人") != null));
    }

    @Test
    public void c4TheTeacherTabListsTheTeam() {
        openAdmin();
        openTeachers();
        assertEquals(4, rows("recycler_teacher"));
        // There are 4 rows but only 3 names here, because 张伟's customer-service row uses
        // item_customer_name instead.
        assertEquals(List.of("钱峰", "陈静", "李娜"), texts("item_student_name"));
    }

    @Test
    public void c5UnbindingATeacherAfterConfirmingTakesTheRowOut() {
        openAdmin();
        openTeachers();
        host.menu("recycler_teacher", 1, 0);
        assertNotNull(host.find("老师，您确定与钱峰解除绑定并删除吗？"));

        host.click("confirm");
        assertTrue(host.waitUntil(() -> rows("recycler_teacher") == 3));
        assertFalse(texts("item_student_name").contains("钱峰"));
        assertTrue("the tab's count follows", host.waitUntil(() -> host.findOrNull("教师：3人") != null));
    }

    @Test
    public void c7SavingATeachersPermissionsSendsTheChosenLeaves() {
        openAdmin();
        openTeachers();
        // The customer-service row has no item_student_funcount, so index 2 counts over 钱峰, 陈静 and
        // 李娜 and lands on 李娜.
        host.clickAt("item_student_funcount", 2); // 李娜, assistant
        assertTrue(host.waitUntil(() -> host.findOrNull("课堂工具") != null));
        assertNotNull(host.find("李娜："));
        assertNotNull(host.find("助教：协助讲师上课，使用课堂工具"));

        host.click("课堂工具");
        host.click("积分红包");
        host.click("terms_save");
        assertTrue(host.waitUntil(() -> host.findOrNull("保存成功") != null));
        assertTrue("the screen closes", host.waitUntil(() -> host.findOrNull("item_customer_name") != null));
        // funs comes back as JSON text, so the flag is matched as a substring of it.
        assertTrue(signIn("13800000002", "Assist002").getFuns().contains("\"buttonPoints\":true"));
    }

    /* ------------------------------ rules ------------------------------ */

    @Test
    public void teacherRowsFollowTheIdentity() {
        openAdmin();
        openTeachers();
        // the customer service leads the list, in its own layout
        assertEquals(List.of("张伟"), texts("item_customer_name"));
        assertEquals(List.of("5\n权限"), texts("item_customer_fun"));
        assertEquals(List.of("讲师", "讲师", "助教"), texts("item_type"));
        assertEquals(List.of("\t(学生：0人，教师：0人)", "\t(学生：5人，教师：0人)", "\t(学生：0人，教师：0人)"),
                texts("item_inviteStr"));
        // Two rows show item_icon_3 and one shows item_icon_2, which matches the identities above:
        // two 讲师 and one 助教.
        assertEquals(2, views("item_icon_3").size());
        assertEquals(1, views("item_icon_2").size());
    }

    @Test
    public void onlyOneCustomerServiceIsAllowed() {
        openAdmin();
        openTeachers();
        host.clickAt("item_student_funcount", 0); // 钱峰, lecturer
        assertTrue(host.waitUntil(() -> host.findOrNull("钱峰：") != null && host.findOrNull("客服") != null));
        host.click("客服");
        host.click("terms_save");
        // The save is refused while another teacher holds 客服. The first back closes this message
        // and the second leaves the editor.
        assertNotNull(host.find("老师，您已设置张伟为客服\n请先修改张伟权限"));
        host.back();
        assertNotNull("still editing", host.find("钱峰："));
        host.back();

        // the customer service himself keeps the identity
        assertTrue(host.waitUntil(() -> host.findOrNull("item_customer_fun") != null));
        host.click("item_customer_fun");
        assertTrue(host.waitUntil(() -> host.findOrNull("张伟：") != null && host.findOrNull("课堂工具") != null));
        host.click("terms_save");
        assertTrue(host.waitUntil(() -> host.findOrNull("保存成功") != null));

        // Saving 张伟's own permissions with 客服 unchanged is accepted, and his identity reads back
        // as 1.
        assertEquals(1, signIn("13800000020", "Teacher020").getIdentity());
    }

    @Test
    public void savingSendsTheChosenLeavesOfTheChosenIdentityOnly() {
        openAdmin();
        openTeachers();
        host.clickAt("item_student_funcount", 2); // 李娜, assistant
        assertTrue(host.waitUntil(() -> host.findOrNull("课堂工具") != null));
        // This change is made under the assistant identity, so switching to 讲师 afterwards drops
        // it.
        host.clickAt("terms_content_image", 0); // assistant: 课表授课 off, not saved
        host.click("讲师");
        assertNotNull(host.find("讲师：创建班级、上课，邀请学生和教师"));
        // Unchecking 课堂工具 also unchecks its tools, so no classroom-tool flag such as buttonPoints
        // is expected in the saved set.
        host.clickAt("terms_content_image", 1); // lecturer: 课堂工具 and all its tools off
        host.click("terms_save");
        assertTrue(host.waitUntil(() -> host.findOrNull("保存成功") != null));

        UserEntity lina = signIn("13800000002", "Assist002");
        assertEquals(1, lina.getIdentity());
        // funs maps each flag name to true or false; only the true ones are kept, in a sorted set,
        // so the order of the JSON doesn't affect the comparison.
        Map<String, Boolean> flags = new Gson().fromJson(lina.getFuns(), new TypeToken<Map<String, Boolean>>() { }.getType());
        Set<String> on = new TreeSet<>();
        flags.forEach((flag, value) -> {
            if (value) {
                on.add(flag);
            }
        });
        assertEquals(new TreeSet<>(List.of("menuClass", "buttonClassCreate", "buttonReClassCreate", "buttonInviteStudent",
                "buttonAttendClass", "buttonPlayback", "buttonClassStatistic", "buttonShareAllClass", "panelMarketing")), on);
    }

    @Test
    public void searchFindsByNameOrPhoneAndShowsTheEmptyViewOtherwise() {
        openAdmin();
        host.click("search_button");
        host.type("search_src_text", "韩");
        host.enter("search_src_text");
        assertTrue(host.waitUntil(() -> rows("recycler_student") == 1));
        assertEquals(List.of("韩梅"), texts("item_student_name"));

        host.type("search_src_text", "无此人");
        host.enter("search_src_text");
        assertTrue(host.waitUntil(() -> rows("recycler_student") == 0));
        assertNotNull(host.find("老师，赶快去邀约学生报名吧 ~"));

        // The search is closed in two clicks, and the full list comes back as a fresh first page
        // of 10 rows.
        host.click("search_close_btn"); // clears the text
        host.click("search_close_btn"); // closes the box: the whole list again
        assertTrue(host.waitUntil(() -> rows("recycler_student") == 10));

        openTeachers();
        host.click("search_button");
        // A phone number finds the same rows a name does.
        host.type("search_src_text", "13800000005");
        host.enter("search_src_text");
        assertTrue(host.waitUntil(() -> rows("recycler_teacher") == 1));
        assertEquals(List.of("陈静"), texts("item_student_name"));
    }

    @Test
    public void unbindingAStudentWhoIsGoneIsRefused() {
        openAdmin();
        String first = texts("item_student_name").get(0);
        // another admin of the team unbinds that student meanwhile
        AdminRepository repository = Injection.provideAdminRepository();
        // Querying with empty strings returns the same first page as the screen, so result 0 is
        // the student shown in the top row. Deleting through the repository leaves that row on the
        // screen.
        String id = repository.studentQuery("", "").blockingFirst().getData().getResult().get(0).getId();
        assertTrue(repository.studentDel(id).blockingFirst().isOk());

        host.menu("recycler_student", 0, 0);
        host.click("confirm");
        // The server refuses the second unbind, so the row stays: the page still has 10 rows and
        // the same first name.
        assertTrue(host.waitUntil(() -> host.findOrNull("该学生不存在或已解绑") != null));
        assertEquals(10, rows("recycler_student"));
        assertEquals(first, texts("item_student_name").get(0));
    }
}
