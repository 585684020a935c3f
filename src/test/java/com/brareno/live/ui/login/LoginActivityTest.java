/*
 * Drives the login screen through `host`, the activity driver from AppTest, and checks what
 * signing in leads to. The tests cover the privacy popup, SMS code login for a new number,
 * password and captcha login, role choice and the profile form's region picker. Each test starts a
 * screen, taps and types into views named by their id names, and then asserts on popup text, the
 * top activity, UserManager's user or CacheUtils. Calls to the app's backend finish later, so
 * their results are polled with host.waitUntil. Known codes come from Host.backend().
 */
package com.brareno.live.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.brareno.live.AppTest;
import com.brareno.live.driver.Host;
import com.brareno.live.ui.main.MainActivity;
import com.brareno.mvvm.base.ContainerActivity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.Constants;
import com.brareno.mvvm.widget.x5.X5WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing in on the login screen and the screens it leads to.
 */
public class LoginActivityTest extends AppTest {

    private void openLogin() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /**
     * The fragment travels as its canonical class name in ContainerActivity.FRAGMENT, which
     * ContainerActivity reads to build the screen.
     */
    private void openContainer(Class<? extends Fragment> fragment) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName()));
    }

    /** The text of the top popup, or null when none shows. */
    private String popup() {
        // Popups are recognised by their dialog_content view; if that view is missing, null means
        // no popup is showing.
        View content = host.findOrNull("dialog_content");
        return content == null ? null : ((TextView) content).getText().toString();
    }

    @Test
    public void privacyPopupShowsUntilAcceptedAndThePrivacyPageOpens() {
        openLogin();
        assertTrue(host.find("web_view") instanceof X5WebView);

        // Accepting the popup clears the show-privacy flag and removes the popup with its cancle
        // button, which the next two asserts check.
        host.click("confirm");

        assertFalse(CacheUtils.isShowPrivacy());
        assertNull(host.findOrNull("cancle"));
        host.click("privacy_text");
        assertTrue(shows(FragmentPrivacy.class));
        assertEquals(Constants.URL_PRIVACY, ((X5WebView) host.find("web_view")).getUrl());
    }

    @Test
    public void smsCodeSignsANewNumberInAndAsksForARole() {
        // Turning the privacy popup off before opening lets the first click reach the login form
        // instead of the popup.
        CacheUtils.showPrivacy(false);
        openLogin();
        // The checks run in a fixed order: first the agreement box, then the phone number, so each
        // click exposes the next refusal.
        host.click("login_code");
        assertEquals("请先同意相关隐私政策", popup());
        host.click("agree_check");
        host.click("login_code");
        assertEquals("请输入手机号码!", popup());

        String phone = "13811112222";
        host.type("phone_edit", phone);
        host.click("login_code");
        // Sending the code goes through the backend, so its success popup is polled rather than
        // read at once.
        assertTrue(host.waitUntil(() -> "发送验证码成功".equals(popup())));
        host.click("dialog_close");
        assertTrue(shows(FragmentCode.class));
        // The tip ends with the countdown suffix, which shows that the resend timer started after
        // the code was sent.
        assertTrue(((TextView) host.find("code_tips_two")).getText().toString().endsWith("s 后重新获取验证码"));

        host.type("code_number", "000000");
        assertTrue(host.waitUntil(() -> "验证码错误".equals(popup())));
        // The field is cleared so the right code is typed fresh rather than appended to the wrong
        // one.
        host.type("code_number", "");
        host.type("code_number", Host.backend().smsCode(phone));

        // A number with no role is sent to the role screen after login, not to MainActivity.
        assertTrue(host.waitUntil(() -> shows(FragmentRole.class)));
    }

    @Test
    public void passwordAndCaptchaSignATeacherIn() {
        CacheUtils.showPrivacy(false);
        openLogin();
        host.click("login_change_pwd");
        // A ViewModelProvider keyed on the activity returns the activity's own LoginViewModel, so
        // verifyToken is the token behind the captcha on screen.
        LoginViewModel viewModel = new ViewModelProvider((LoginActivity) host.top()).get(LoginViewModel.class);
        assertTrue(host.waitUntil(() -> !viewModel.verifyToken.get().isEmpty()));
        host.type("phone_edit", "13800000001");
        host.type("pwd_pwd", "Teacher001");
        host.click("agree_check");
        host.type("code_edit", "0000");
        // The current token is saved before the refused login so the wait below can see it change.
        String refused = viewModel.verifyToken.get();
        host.click("login_pwd");
        assertTrue(host.waitUntil(() -> "验证码错误".equals(popup())));
        assertTrue("a refused login loads a new captcha", host.waitUntil(() -> !refused.equals(viewModel.verifyToken.get())));
        String shown = viewModel.verifyToken.get();
        // Tapping the image asks for another captcha, and the token changes again.
        host.click("captcha_image");
        assertTrue(host.waitUntil(() -> !shown.equals(viewModel.verifyToken.get())));

        // The backend hands back the answer for the token now shown, so this login passes the
        // captcha check.
        host.type("code_edit", Host.backend().captchaCode(viewModel.verifyToken.get()));
        // Ticking remember_password makes the app cache the password, which the last assert reads
        // back.
        host.click("remember_password");
        host.click("login_pwd");

        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity));
        assertEquals("13800000001", UserManager.getUser().getPhone());
        assertEquals("Teacher001", CacheUtils.password());
    }

    @Test
    public void aUserWithoutRoleChoosesStudent() {
        signIn("13800000007", "NoRole007");
        openContainer(FragmentRole.class);
        // Confirming before any tag is picked only shows the popup and stays on the screen.
        host.click("confirm");
        assertEquals("请先选择角色", popup());

        // The tag at index 1 is the student role, as the isStudent assert proves.
        host.clickAt("tag_img", 1);
        host.click("confirm");

        assertTrue(host.waitUntil(() -> host.top() instanceof MainActivity));
        assertTrue(UserManager.getUser().isStudent());
    }

    @Test
    public void aTeacherFillsTheProfileWithTheRegionPicker() {
        // Granting both location permissions lets the form try the device location; with none
        // reported, it falls back to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        signIn("13800000007", "NoRole007");
        openContainer(FragmentLoginInfo.class);
        // no device location: the picker opens
        assertTrue(host.waitUntil(() -> host.findOrNull("btnSubmit") != null));
        // pick returns the text of the chosen option, here the first-level region at index 1.
        assertEquals("北京市", host.pick("options1", 1));
        host.pick("options3", 1);
        host.click("btnSubmit");
        assertEquals("北京市北京市朝阳区", ((TextView) host.find("info_location")).getText().toString());

        // The form has three steps; each confirm is refused with a popup until its field is
        // filled: name, then grades, then subject.
        host.click("confirm_one");
        assertEquals("请先填写姓名!", popup());
        host.type("info_name_et", "张老师");
        host.click("confirm_one");
        host.click("confirm_two");
        assertEquals("请先选择年级!", popup());
        // Two grade tags are picked; one would be enough to pass this step.
        host.clickAt("item_tag", 0);
        host.clickAt("item_tag", 2);
        host.click("confirm_two");
        host.click("confirm_three");
        assertEquals("请先选择科目!", popup());
        host.clickAt("tag_img", 1);
        host.click("confirm_three");

        assertTrue(host.waitUntil(() -> UserManager.getUser().hasRole()));
        assertEquals("张老师", UserManager.getUser().getName());
        assertTrue(UserManager.getUser().isTeacher());
        // The area the picker chose is stored on the user, so it is not empty.
        assertNotEquals("", UserManager.getUser().getArea());
    }

    @Test
    public void theDeviceLocationFillsTheRegionWithoutThePicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        // The amap.location property supplies the located province, city and district; clearing it
        // in finally keeps it out of later tests even if the wait fails.
        System.setProperty("amap.location", "广东省,深圳市,福田区");
        try {
            signIn("13800000007", "NoRole007");
            openContainer(FragmentLoginInfo.class);
            assertTrue(host.waitUntil(() -> ((TextView) host.find("info_location")).getText().toString().equals("广东省深圳市福田区")));
        } finally {
            System.clearProperty("amap.location");
        }
        // A located region never opens the picker, so its submit button is absent.
        assertNull(host.findOrNull("btnSubmit"));
        // The lookup starts with the fragment in the content container and is replaced by any
        // FragmentLoginInfo found, so the form's own fragment is used when present.
        Fragment form = ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentById(android.R.id.content);
        for (Fragment f : ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentLoginInfo) {
                form = f;
            }
        }
        // Scoping the provider to the fragment reads the fragment's LoginViewModel, whose areaId
        // is the district key sent with the form.
        assertEquals("the located district's key is sent", "440304",
                new ViewModelProvider(form).get(LoginViewModel.class).areaId.get());
    }
}
