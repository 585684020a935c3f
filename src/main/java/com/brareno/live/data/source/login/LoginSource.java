package com.brareno.live.data.source.login;

import com.brareno.live.entity.CaptchaEntity;
import com.brareno.live.entity.CityEntity;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.Version;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 登录请求
 */
public interface LoginSource {

	/**
	 * 发送验证码
	 * @return
	 */
	Observable<BaseResponse> smsCode(String fun, String mobile);

	/**
	 * 刷新token
	 * @return
	 */
	Observable<BaseResponse> refreshToken();

	/**
	 * 获取最新版本信息
	 * @return
	 */
	Observable<BaseResponse<Version>> apiVersion();

	/**
	 * 检测版本更新
	 * @return
	 */
	Observable<BaseResponse<Version>> checkVersion();

	/**
	 * 验证码登录
	 * @param mobile
	 * @param codeStr
	 * @return
	 */
	Observable<BaseResponse<UserEntity>> smsCodeLogin(String mobile, String codeStr);

	/**
	 * 设置新密码
	 * @param confirmPassword
	 * @return
	 */
	Observable<BaseResponse> setPassword(String confirmPassword, String safeCode);

	/**
	 * 选择角色
	 * @return
	 */
	Observable<BaseResponse> selectRole(String roleId);

	/**
	 * 忘记密码时验证
	 * @param mobile
	 * @param codeStr
	 * @return
	 */
	Observable<BaseResponse<CaptchaEntity>> passwordVerify(String mobile, String codeStr);

	/**
	 * 完善资料
	 * @param cityId
	 * @param gradeIds
	 * @param nickName
	 * @param role
	 * @param subjectIds
	 * @return
	 */
	Observable<BaseResponse> fill(String cityId, String gradeIds, String nickName, String role, String subjectIds);

	/**
	 * 密码登录
	 * @param password
	 * @param mobile
	 * @return
	 */
	Observable<BaseResponse<UserEntity>> login(String password, String mobile,
			String captchaCode, String captchaToken);

	/**
	 * 获取验证码
	 * @return
	 */
	Observable<BaseResponse<CaptchaEntity>> captcha();

	/**
	 * 获取用户信息
	 * @return
	 */
	Observable<BaseResponse<UserEntity>> userInfo();

	/**
	 * 获取地区
	 * @return
	 */
	Observable<BaseResponse<ArrayList<CityEntity>>> areas();

	/**
	 * 获取年级
	 * @return
	 */
	Observable<BaseResponse<ArrayList<NormalEntity>>> grades();

	/**
	 * 获取科目
	 * @return
	 */
	Observable<BaseResponse<ArrayList<NormalEntity>>> subjects();
}
