package com.brareno.live.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brareno.live.AppTest;
import com.brareno.live.app.Injection;
import com.brareno.live.driver.Host;
import com.brareno.live.entity.CaptchaEntity;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.utils.CacheUtils;

import org.junit.Test;

/**
 * The app's own Retrofit layer against the backend stand-in.
 */
public class LoginRepositoryTest extends AppTest {

    /**
     * Draws a fresh captcha for each attempt and reads its code from the backend by token. The
     * public key is stored before the login call, as AppTest.signIn does.
     */
    private BaseResponse<UserEntity> login(LoginRepository repository, String phone, String password) {
        CaptchaEntity captcha = repository.captcha().blockingFirst().getData();
        CacheUtils.setPublicKey(captcha.getPublicKey());
        return repository.login(password, phone, Host.backend().captchaCode(captcha.getToken()),
                captcha.getToken()).blockingFirst();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        LoginRepository repository = Injection.provideLoginRepository();

        // The phone is the same for both attempts, so the accepted login right after shows a
        // refusal leaves the next attempt open.
        BaseResponse<UserEntity> refused = login(repository, "13800000001", "Teacher002");
        assertFalse(refused.isOk());
        assertEquals("手机号或密码错误", refused.getMessage());

        BaseResponse<UserEntity> accepted = login(repository, "13800000001", "Teacher001");
        assertTrue(accepted.isOk());
        assertEquals("13800000001", accepted.getData().getPhone());
        // the token the answer carried signs the next request in
        assertEquals("13800000001", repository.userInfo().blockingFirst().getData().getPhone());
    }
}
