/*
 * Drives the signed-in app through the 我的 tab with Robolectric and the stub backend. Every test
 * signs in, opens the main screen and clicks views by id or visible text. It then checks what is
 * shown, which activity or fragment is on top, and, for saves, what the server keeps by signing in
 * again. The helpers wrap the host's polling: shows and onTop wait for a view or activity instead
 * of asserting at once, so tests can follow asynchronous loads. openMine has to come before any
 * lookup of mine_* ids, because it is what waits for the tab to bind.
 */
package com.brareno.live.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.TextView;


import com.brareno.live.AppTest;
import com.brareno.live.app.Injection;
import com.brareno.live.data.LoginRepository;
import com.brareno.live.driver.Host;
import com.brareno.live.ui.login.FragmentPrivacy;
import com.brareno.live.ui.login.LoginActivity;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.live.ui.pwd.PwdAlterActivity;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The mine tab: overview, settings, password, logout, customer service, cache, about,
 * help; then the rules those screens check.
 */
public class MineTest extends AppTest {

    /** Signs in, opens the main screen and its 我的 tab. */
    private void openMine(String phone, String password) {
        signIn(phone, password);
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.click("我的");
        // Waiting for mime_name, not just the click, makes sure the tab has bound the profile
        // before callers read or click its views; the assertion fails the test if it never
        // appears.
        assertTrue(host.waitUntil(() -> host.findOrNull("mime_name") != null));
    }

    /** Signs in with an SMS code, for a user without a login password. */
    private void signInBySms(String phone) {
        LoginRepository repository = Injection.provideLoginRepository();
        // A code of type "2" is requested first so that the stub backend holds one for this phone;
        // Host.backend().smsCode(phone) then reads it back, so this call must come before the
        // login.
        repository.smsCode("2", phone).blockingFirst();
        UserEntity user = repository.smsCodeLogin(phone, Host.backend().smsCode(phone)).blockingFirst().getData();
        // Setting the user here is what lets the MainActivity started afterwards find a signed-in
        // user without going through the login screen.
        UserManager.setUser(user);
    }

    private String text(String id) {
        // The id must name a TextView, or the cast throws ClassCastException.
        return ((TextView) host.find(id)).getText().toString();
    }

    private boolean shows(String text) {
        // Text and ids both go to findOrNull, so this waits for a view with that label or id, and
        // it returns false rather than failing when the wait runs out.
        return host.waitUntil(() -> host.findOrNull(text) != null);
    }

    private boolean onTop(Class<?> activity) {
        // isInstance also matches subclasses of the given class; the check repeats until it holds
        // or the wait ends.
        return host.waitUntil(() -> activity.isInstance(host.top()));
    }

    /** Picks the newest picture of the gallery in the picker shown. */
    private void pickNewest() {
        assertTrue(shows("picture_tv_ok"));
        // Index 0 of tvCheck is taken as the newest entry, so galleryAdd must run just before this
        // for the picked file to be the one just added.
        host.clickAt("tvCheck", 0);
        host.click("picture_tv_ok");
    }

    private static List<String> values(List<NormalEntity> list) {
        // Keeps the list's order and duplicates; callers compare the result as a set where order
        // does not matter.
        List<String> values = new ArrayList<>();
        for (NormalEntity e : list) {
            values.add(e.getValue());
        }
        return values;
    }

    @Test
    public void overviewShowsProfileBalanceAndUnreadMessages() {
        openMine("13800000001", "Teacher001");
        assertEquals("王明", text("mime_name"));
        // The balance loads apart from the name, so it is polled until it reads the stub's amount
        // rather than read once.
        assertTrue(host.waitUntil(() -> "¥1758.70".equals(text("mine_balance"))));
        // The three teacher-only entries are looked up with find, unlike the student case, which
        // expects findOrNull to return null for the same ids.
        host.find("mine_marketing");
        host.find("mine_share");
        host.find("mine_message");
        assertTrue(shows("mine_msg_count"));
    }

    @Test
    public void teacherEditsProfileWithPicturesAndSaves() throws Exception {
        openMine("13800000001", "Teacher001");
        host.click("mine_setting");
        assertTrue(onScreen(FragmentSetting.class));
        // allowed at the first launch (Host.launch)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CAMERA");
        // The picture is put in the gallery before the picker opens, so pickNewest finds it first.
        host.galleryAdd(false, "face.png");
        host.click("setting_header");
        pickNewest();
        host.galleryAdd(false, "class.png");
        host.clickAt("grid_image_pic", 1); // the add cell after the picture already on the server
        pickNewest();
        // Adds a tag with the text typed next; the save check later expects three tags in all.
        host.click("setting_tips_add");
        host.type("introduce_edit3", "每周答疑两次");
        host.click("女");
        host.click("setting_birthday");
        host.pickTime("1990-05-20", null);
        host.click("setting_city");
        // Index 1 of the third column, confirmed with btnSubmit, is the area change that the later
        // check reads back as 广东省深圳市福田区.
        host.pick("options3", 1);
        host.click("btnSubmit");
        // cancelling the picker or the subjects keeps what was chosen before
        host.click("setting_city");
        host.click("btnCancel");
        host.click("setting_subject");
        host.click("化学");
        host.click("dialog_cancel");
        host.click("setting_subject");
        // Only 英语, confirmed with dialog_finish, changes the subjects: the save check expects 数学,
        // 物理 and 英语, so 化学 must not survive the cancelled dialog.
        host.click("英语");
        host.click("dialog_finish");
        // The pictures' uploads finish before the save.
        host.waitMs(2_000);
        host.click("setting_save");
        // Getting back to MainActivity marks the save as done; the server's copy is then read
        // through a fresh sign-in.
        assertTrue(onTop(MainActivity.class));

        UserEntity saved = signIn("13800000001", "Teacher001");
        assertEquals("1990-05-20", saved.getBirthday());
        // The sex was set to 女 above and reads back as false, so false is female here.
        assertFalse(saved.getSex());
        assertEquals("广东省深圳市福田区", saved.getArea());
        assertEquals(Set.of("数学", "物理", "英语"), Set.copyOf(values(saved.getSubjects())));
        assertEquals(3, saved.getTags().size());
        // Two medias: the one already on the server, then class.png added after it at index 1.
        assertEquals(2, saved.getMedias().size());
        assertTrue(saved.getMedias().get(1).getContent().endsWith("class.png"));
        // The icon URL is also the failure message, so a mismatch shows the stored value; it must
        // end with the uploaded file's name and lie under /files/.
        assertTrue(saved.getIconUrl(), saved.getIconUrl().endsWith("face.png") && saved.getIconUrl().contains("/files/"));
    }

    @Test
    public void studentRenamesAndSaves() {
        openMine("13800000006", "Student006");
        host.click("mine_setting");
        assertTrue(onScreen(FragmentStudentSetting.class));
        host.type("setting_name", "刘小洋");
        host.click("setting_save");
        assertTrue(onTop(MainActivity.class));
        // The tab's name refreshes after the save, so it is polled; the sign-in after it confirms
        // the server stored the name too.
        assertTrue(host.waitUntil(() -> "刘小洋".equals(text("mime_name"))));
        assertEquals("刘小洋", signIn("13800000006", "Student006").getName());
    }

    @Test
    public void changePassword() {
        openMine("13800000020", "Teacher020");
        host.click("mine_setting");
        host.click("setting_tips7");
        assertTrue(onScreen(FragmentPwd.class));
        host.type("pwd_org", "Teacher020");
        host.type("pwd_password", "NewPass123");
        host.type("confirm_pwd_edit", "NewPass123");
        host.click("alert_button");
        assertTrue(shows("修改密码成功"));
        assertTrue(onScreen(FragmentSetting.class));
        // A sign-in with the new password confirms the change reached the server.
        signIn("13800000020", "NewPass123");
    }

    @Test
    public void logoutAfterConfirming() {
        openMine("13800000001", "Teacher001");
        host.click("mine_setting");
        host.click("setting_tips8");
        assertTrue(shows("老师，您确定退出登录吗？"));
        host.click("dialog_confirm");
        assertTrue(onTop(LoginActivity.class));
        // The cached login state is cleared as well, not only the screen replaced.
        assertFalse(CacheUtils.isLogin());
    }

    @Test
    public void customerServiceOpensTheDialer() {
        openMine("13800000001", "Teacher001");
        assertEquals("联系客服 4008005678", text("mine_contact"));
        host.click("mine_contact_panel");
        // The last recorded system intent is taken as the one the click sent; it carries the
        // number shown in mine_contact as a tel: URI.
        Intent dial = host.systemIntents.get(host.systemIntents.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008005678", dial.getDataString());
    }

    @Test
    public void clearCache() throws Exception {
        openMine("13800000001", "Teacher001");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.tmp");
        // createNewFile returns false if the file already exists, so this also catches a file left
        // in the cache dir earlier.
        assertTrue(cached.createNewFile());
        host.click("mine_cache");
        assertTrue(shows("清空缓存成功"));
        assertFalse(cached.exists());
    }

    @Test
    public void aboutShowsTheVersionAndChecksForUpdates() {
        openMine("13800000001", "Teacher001");
        host.click("mine_about");
        assertTrue(onScreen(FragmentAbout.class));
        assertEquals("当前版本 V1.0.5", text("about_tips"));
        host.click("upload");
        assertTrue(shows("已经是最新版本了喔！"));
    }

    @Test
    public void helpPage() {
        openMine("13800000001", "Teacher001");
        host.click("mine_problem");
        assertTrue(onScreen(FragmentProblem.class));
        assertTrue(text("tv_content").contains("如何进入课堂"));
        // iv_back closes the help screen and leads back to MainActivity.
        host.click("iv_back");
        assertTrue(onTop(MainActivity.class));
    }

    @Test
    public void settingsRefuseAnEmptyNameAndATeacherWithoutSubjectOrGrade() {
        openMine("13800000020", "Teacher020");
        host.click("mine_setting");
        assertTrue(onScreen(FragmentSetting.class));
        // The empty name is refused first, before subject and grade are checked.
        host.type("setting_name", "");
        host.click("setting_save");
        assertTrue(shows("名字不能为空"));

        host.type("setting_name", "孙老师");
        host.click("setting_subject");
        // Clicking 语文 toggles it off, leaving no subject; clicking it again below turns it back
        // on.
        host.click("语文");
        host.click("dialog_finish");
        host.click("setting_save");
        assertTrue(shows("科目不能为空"));

        host.click("setting_subject");
        host.click("语文");
        host.click("dialog_finish");
        host.click("setting_grade");
        // 高三 is toggled off the same way, so the grade is now empty.
        host.click("高三");
        host.click("dialog_finish");
        host.click("setting_save");
        assertTrue(shows("年级不能为空"));
        // Every save above was refused, so the first stored tag is still the one the server had.
        assertEquals("高考语文阅卷经验", signIn("13800000020", "Teacher020").getTags().get(0).getContent());
    }

    @Test
    public void newPasswordsThatDifferOrBreakTheRuleAreRefused() {
        openMine("13800000001", "Teacher001");
        host.click("mine_setting");
        host.click("setting_tips7");
        assertTrue(onScreen(FragmentPwd.class));
        // With all fields empty, the format rule is what refuses first.
        host.click("alert_button");
        assertTrue(shows("密码由大小写字母、数字组成，长度为8-16位!!!"));
        // Lets the earlier message time out before the next one is expected.
        host.waitMs(2_500);
        host.type("pwd_org", "Teacher001");
        host.type("pwd_password", "Abcd1234");
        // Abcd1234 meets the format, so the refusal here can only come from the two entries
        // differing by the trailing 5.
        host.type("confirm_pwd_edit", "Abcd12345");
        host.click("alert_button");
        assertTrue(shows("请确定两次输入是否密码一致!!!"));

        // abcdefgh matches in both fields and has eight characters, so only the letter-and-digit
        // rule fails.
        host.type("pwd_password", "abcdefgh");
        host.type("confirm_pwd_edit", "abcdefgh");
        // live hints: the length is met, letters and digits are not
        assertEquals(Color.parseColor("#969fe9"), ((TextView) host.find("pwd_tips_one")).getCurrentTextColor());
        assertEquals(Color.parseColor("#ff2525"), ((TextView) host.find("pwd_tips_two")).getCurrentTextColor());
        assertEquals(Color.parseColor("#ff2525"), ((TextView) host.find("pwd_tips_three")).getCurrentTextColor());
        host.click("alert_button");
        assertTrue(shows("密码由大小写字母、数字组成，长度为8-16位!!!"));

        // The new pair is valid and matching, so the refusal comes from the server's check of the
        // old password.
        host.type("pwd_org", "Wrong0001");
        host.type("pwd_password", "Abcd1234");
        host.type("confirm_pwd_edit", "Abcd1234");
        host.click("alert_button");
        assertTrue(shows("原密码错误"));
        // The original password still signs in, so none of the refused attempts changed it.
        signIn("13800000001", "Teacher001");
    }

    @Test
    public void switchingServersSendsTheNextSignInToTheOther() throws Exception {
        // The returned string serves as the second server's base URL, as privacy.html is appended
        // to it below.
        String second = Host.startSecondBackend(0);
        // Kept from before the switch so the code request can later be shown to miss this server.
        BackendServer first = Host.backend();
        openMine("13800000001", "Teacher001");
        CacheUtils.showPrivacy(false);
        host.click("切换服务器");
        assertTrue(onTop(LoginActivity.class));
        host.click("agree_check");
        host.type("phone_edit", "13800000001");
        host.click("login_code");
        assertTrue(host.waitUntil(() -> Host.backend().smsCode("13800000001") != null));
        // Host.backend() now returns the server in use after the switch, and the code reached that
        // one only.
        assertNull(first.smsCode("13800000001"));
        // the privacy policy comes from that server too
        host.click("privacy_text");
        assertTrue(onScreen(FragmentPrivacy.class));
        assertEquals(second + "privacy.html", ((WebView) host.find("web_view")).getUrl());
    }

    @Test
    public void studentsAndTeachersGetTheirOwnScreens() {
        // a student: no marketing panel, share or messages; the student settings
        openMine("13800000006", "Student006");
        assertNull(host.findOrNull("mine_marketing"));
        assertNull(host.findOrNull("mine_share"));
        assertNull(host.findOrNull("mine_message"));
        host.click("mine_setting");
        assertTrue(onScreen(FragmentStudentSetting.class));
        // closeAll clears the open activities so the next case starts from no screen.
        host.closeAll();

        // a student without a login password gets the SMS password screens
        signInBySms("13900000019");
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.click("我的");
        host.click("mine_setting");
        host.click("setting_tips7");
        assertTrue(onTop(PwdAlterActivity.class));
        // forget is 0 here; -1 would mean the extra was never set.
        assertEquals(0, host.top().getIntent().getIntExtra("forget", -1));
        host.closeAll();

        // customer service without profile tags is asked to complete the profile
        openMine("13800000003", "Custom003");
        assertTrue(shows("老师，您的个人信息还未完善"));
        host.click("去完善");
        assertTrue(onScreen(FragmentSetting.class));
    }
}
