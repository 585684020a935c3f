/*
 * Forwards login, captcha, version, profile-fill and lookup requests to a LoginSource and returns
 * its Observables. Before forwarding, the password arguments of setPassword and login are
 * RSA-encrypted with the public key held by CacheUtils. Every other argument passes through
 * unchanged. The repository is a lazily created singleton shared by every caller.
 */
package com.brareno.live.data;

import com.brareno.live.data.source.login.LoginSource;
import com.brareno.live.entity.CaptchaEntity;
import com.brareno.live.entity.CityEntity;
import com.brareno.live.utils.RSAUtils;
import com.brareno.mvvm.base.BaseModel;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.Version;
import com.brareno.mvvm.utils.CacheUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : Repository
 * </pre>
 */
public class LoginRepository extends BaseModel implements LoginSource {
    /**
     * The field is volatile so that the unlocked null check in getInstance never sees a half-built
     * repository.
     */
    private volatile static LoginRepository INSTANCE = null;
    private final LoginSource mLoginSource;

    public LoginRepository(LoginSource loginSource) {
        this.mLoginSource = loginSource;
    }

    /**
     * The lock and the second null check ensure that only one instance is ever built. loginSource
     * matters only on the first call, so passing a different source later has no effect.
     */
    public static LoginRepository getInstance(LoginSource loginSource) {
        if (INSTANCE == null) {
            synchronized (LoginRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginRepository(loginSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<BaseResponse> smsCode(String fun, String phone) {
        return mLoginSource.smsCode(fun, phone);
    }

    @Override
    public Observable<BaseResponse> refreshToken() {
        return mLoginSource.refreshToken();
    }

    @Override
    public Observable<BaseResponse<Version>> apiVersion() {
        return mLoginSource.apiVersion();
    }

    @Override
    public Observable<BaseResponse<Version>> checkVersion() {
        return mLoginSource.checkVersion();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> smsCodeLogin(String phone, String codeStr) {
        return mLoginSource.smsCodeLogin(phone, codeStr);
    }

    @Override
    public Observable<BaseResponse> setPassword(String password, String safeCode) {
        // Callers pass the plain password, and it is encrypted here with the key that CacheUtils
        // returns at call time. Passing a value that is already encrypted would encrypt it twice.
        // safeCode is sent exactly as given.
        return mLoginSource.setPassword(RSAUtils.encryptPublicKey(password, CacheUtils.publicKey()), safeCode);
    }

    @Override
    public Observable<BaseResponse> selectRole(String roleId) {
        return mLoginSource.selectRole(roleId);
    }

    @Override
    public Observable<BaseResponse<CaptchaEntity>> passwordVerify(String phone, String code) {
        return mLoginSource.passwordVerify(phone, code);
    }

    @Override
    public Observable<BaseResponse> fill(String areaId, String gradeIds, String name, String roleId, String subjectIds) {
        return mLoginSource.fill(areaId, gradeIds, name, roleId, subjectIds);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> login(String password, String phone, String verifyCode, String verifyToken) {
        // Only the password is encrypted. phone, verifyCode and verifyToken are forwarded as
        // received, in the same order the source expects.
        return mLoginSource.login(RSAUtils.encryptPublicKey(password, CacheUtils.publicKey()), phone, verifyCode, verifyToken);
    }

    @Override
    public Observable<BaseResponse<CaptchaEntity>> captcha() {
        return mLoginSource.captcha();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> userInfo() {
        return mLoginSource.userInfo();
    }

    @Override
    public Observable<BaseResponse<ArrayList<CityEntity>>> areas() {
        return mLoginSource.areas();
    }

    @Override
    public Observable<BaseResponse<ArrayList<NormalEntity>>> grades() {
        return mLoginSource.grades();
    }

    @Override
    public Observable<BaseResponse<ArrayList<NormalEntity>>> subjects() {
        return mLoginSource.subjects();
    }
}
