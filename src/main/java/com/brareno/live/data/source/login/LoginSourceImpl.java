/*
 * Login-side data source that forwards each LoginSource call to ApiService and returns the
 * resulting Observable as is, with no caching, threading or error handling added here. One shared
 * instance is created lazily by getInstance and dropped by destroyInstance, after which the next
 * getInstance builds a new one. The version checks and both login calls also send a login-source
 * value read from VersionManager at call time, so a change there applies to the next request; the
 * other methods pass only the caller's arguments.
 */
package com.brareno.live.data.source.login;

import com.brareno.live.data.source.http.ApiService;
import com.brareno.live.entity.CaptchaEntity;
import com.brareno.live.entity.CityEntity;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.Version;
import com.brareno.mvvm.user.VersionManager;

import io.reactivex.Observable;

import java.util.ArrayList;

public class LoginSourceImpl implements LoginSource {

	/**
	 * volatile ensures a thread that reads the field outside the lock in getInstance sees a fully
	 * constructed instance.
	 */
	private static volatile LoginSourceImpl INSTANCE = null;
	/**
	 * Set once in the constructor; every request in this class goes through it.
	 */
	private ApiService apiService;

	/**
	 * Double-checked locking: the outer check skips the lock once an instance exists, and the
	 * inner check stops two threads that both saw null from each creating one. The apiService
	 * argument is used only on the call that creates the instance; later calls get the existing
	 * instance whatever they pass.
	 */
	public static LoginSourceImpl getInstance(ApiService apiService) {

		if (INSTANCE == null) {
			synchronized (LoginSourceImpl.class) {
				if (INSTANCE == null) {
					INSTANCE = new LoginSourceImpl(apiService);
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * 释放当前实例
	 */
	public static void destroyInstance() {

		// Clears the shared reference only; callers that still hold the old instance can keep
		// using it, and the next getInstance creates a new one.
		INSTANCE = null;
	}

	private LoginSourceImpl(ApiService apiService) {

		this.apiService = apiService;
	}

	/**
	 * 发送验证码
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse> smsCode(String fun, String mobile) {

		return apiService.smsCode(fun, mobile);
	}

	/**
	 * 刷新token
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse> refreshToken() {

		return apiService.refreshToken();
	}

	/**
	 * 获取最新版本信息
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<Version>> apiVersion() {

		// The VersionManager value is looked up on each call rather than stored in a field, and
		// the fixed "1.0.5" string is always sent as the second argument, here and in
		// checkVersion.
		return apiService.apiVersion(VersionManager.getVersion().getLoginSource(), "1.0.5");
	}

	/**
	 * 检测版本更新
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<Version>> checkVersion() {

		return apiService.checkVersion(VersionManager.getVersion().getLoginSource(), "1.0.5");
	}

	/**
	 * 验证码登录
	 *
	 * @param mobile
	 * @param codeStr
	 * @return
	 */
	@Override
	public Observable<BaseResponse<UserEntity>> smsCodeLogin(String mobile, String codeStr) {

		// Like login, this call sends the VersionManager login-source value ahead of the caller's
		// arguments; passwordVerify and smsCode do not.
		return apiService.smsCodeLogin(VersionManager.getVersion().getLoginSource(), mobile, codeStr);
	}

	/**
	 * 设置新密码
	 *
	 * @param confirmPassword
	 * @return
	 */
	@Override
	public Observable<BaseResponse> setPassword(String confirmPassword, String safeCode) {

		return apiService.setPassword(confirmPassword, safeCode);
	}

	/**
	 * 选择角色
	 *
	 * @param roleId
	 * @return
	 */
	@Override
	public Observable<BaseResponse> selectRole(String roleId) {

		return apiService.selectRole(roleId);
	}

	/**
	 * 忘记密码时验证
	 *
	 * @param mobile
	 * @param codeStr
	 * @return
	 */
	@Override
	public Observable<BaseResponse<CaptchaEntity>> passwordVerify(String mobile, String codeStr) {

		return apiService.passwordVerify(mobile, codeStr);
	}

	/**
	 * 完善资料
	 *
	 * @param cityId
	 * @param gradeIds
	 * @param nickName
	 * @param role
	 * @param subjectIds
	 * @return
	 */
	@Override
	public Observable<BaseResponse> fill(String cityId, String gradeIds, String nickName, String role, String subjectIds) {

		return apiService.fill(cityId, gradeIds, nickName, role, subjectIds);
	}

	/**
	 * 密码登录
	 *
	 * @param password
	 * @param mobile
	 * @return
	 */
	@Override
	public Observable<BaseResponse<UserEntity>> login(String password,
			String mobile, String captchaCode, String captchaToken) {

		return apiService.login(VersionManager.getVersion().getLoginSource(), password, mobile, captchaCode, captchaToken);
	}

	/**
	 * 获取验证码
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<CaptchaEntity>> captcha() {

		return apiService.captcha();
	}

	/**
	 * 获取用户信息
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<UserEntity>> userInfo() {

		return apiService.userInfo();
	}

	/**
	 * 获取地区
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<ArrayList<CityEntity>>> areas() {

		return apiService.areas();
	}

	/**
	 * 获取年级
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<ArrayList<NormalEntity>>> grades() {

		return apiService.grades();
	}

	/**
	 * 获取科目
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<ArrayList<NormalEntity>>> subjects() {

		return apiService.subjects();
	}
}
