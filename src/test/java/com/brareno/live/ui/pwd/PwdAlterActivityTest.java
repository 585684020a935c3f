/*
 * Walks the forgotten-password flow through: from the login screen to the SMS code form, on to
 * PwdActivity where the new password is set, and back to a sign-in with it. Each step's outcome is
 * read from the popup's dialog_content text, which the helper returns as null when no popup is
 * open. The code typed is read back from the stub backend, so it must be requested through
 * pwd_tips first.
 */
package com.brareno.live.ui.pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brareno.live.AppTest;
import com.brareno.live.driver.Host;
import com.brareno.live.ui.login.LoginActivity;
import com.brareno.mvvm.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PwdAlterActivityTest extends AppTest {

    /**
     * Returns null rather than failing when no dialog is up, so it can be polled inside waitUntil.
     */
    private String popup() {
        View content = host.findOrNull("dialog_content");
        return content == null ? null : ((TextView) content).getText().toString();
    }

    @Test
    public void aForgottenPasswordIsSetBySmsAndThenSignsIn() {
        CacheUtils.showPrivacy(false);
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.click("login_change_pwd");
        host.click("forget_password");
        assertEquals("忘记密码", ((TextView) host.find("title")).getText().toString());

        String phone = "13800000002";
        host.type("phone_edit", phone);
        host.click("pwd_tips");
        assertTrue(host.waitUntil(() -> "发送验证码成功".equals(popup())));
        host.click("dialog_close");
        // After sending, pwd_tips shows a countdown such as 59s in place of its label.
        assertTrue(((TextView) host.find("pwd_tips")).getText().toString().matches("\\d+s"));
        host.type("code_edit", Host.backend().smsCode(phone));
        host.click("confirm_one");
        assertTrue(host.waitUntil(() -> host.top() instanceof PwdActivity));

        host.type("pwd_password", "NewPass123");
        host.type("pwd_password_two", "NewPass124");
        host.click("confirm_one");
        // Compared at once, without waiting, since the popup for this refusal is expected straight
        // after the click.
        assertEquals("请确定两次输入是否密码一致!!!", popup());
        host.type("pwd_password", "abcdefgh");
        host.type("pwd_password_two", "abcdefgh");
        host.click("confirm_one");
        assertEquals("密码由大小写字母、数字组成，长度为8-16位!!!", popup());
        host.type("pwd_password", "NewPass123");
        host.type("pwd_password_two", "NewPass123");
        host.click("confirm_one");
        // This outcome waits on the server's reply, so the popup is polled.
        assertTrue(host.waitUntil(() -> "修改密码成功，马上去登录...".equals(popup())));
        host.click("dialog_close");

        // Closing the success popup leaves LoginActivity on top.
        assertTrue(host.top() instanceof LoginActivity);
        signIn(phone, "NewPass123");
    }
}
