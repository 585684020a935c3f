/*
 * Account-area data source that turns each MineSource call into one ApiService request and returns
 * its Observable untouched. Most methods forward their arguments as given; the paged list calls
 * for wallet flow, class orders, class sales, points and messages also supply
 * PageResponse.PAGE_SIZE, so callers pass only a cursor or page number and the page size is set in
 * one place. A few methods fill in fixed arguments or choose between two endpoints. As in the
 * login source, one lazily created instance is shared until destroyInstance clears it.
 */
package com.brareno.live.data.source.mine;

import com.brareno.live.data.PageResponse;
import com.brareno.live.data.source.http.ApiService;
import com.brareno.live.entity.CaptchaEntity;
import com.brareno.live.entity.CityEntity;
import com.brareno.live.entity.ClassOrder;
import com.brareno.live.entity.ClassSell;
import com.brareno.live.entity.IntegralExchange;
import com.brareno.live.entity.MarketEntity;
import com.brareno.live.entity.MessageOrder;
import com.brareno.live.entity.PointLimit;
import com.brareno.live.entity.StatisticMd;
import com.brareno.live.entity.StudentIntegral;
import com.brareno.live.entity.SystemMessage;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.entity.WalletEntity;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class MineSourceImpl implements MineSource {

	/**
	 * volatile lets the unlocked first read in getInstance see a fully built instance.
	 */
	private static volatile MineSourceImpl INSTANCE = null;
	private ApiService apiService;

	/**
	 * Double-checked locking as in LoginSourceImpl; the apiService argument matters only on the
	 * call that creates the instance and is ignored while one exists.
	 */
	public static MineSourceImpl getInstance(ApiService apiService) {

		if (INSTANCE == null) {
			synchronized (MineSourceImpl.class) {
				if (INSTANCE == null) {
					INSTANCE = new MineSourceImpl(apiService);
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * 释放当前实例
	 */
	public static void destroyInstance() {

		// Only drops the shared reference; the next getInstance builds a fresh instance with
		// whatever ApiService it is given.
		INSTANCE = null;
	}

	private MineSourceImpl(ApiService apiService) {

		this.apiService = apiService;
	}

	/**
	 * 退出登录
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse> loginOut() {

		return apiService.loginOut();
	}

	/**
	 * 营销
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<MarketEntity>> marketing() {

		return apiService.marketing();
	}

	/**
	 * 上传文件
	 *
	 * @param image
	 * @return
	 */
	@Override
	public Observable<BaseResponse<UploadEntity>> upload(MultipartBody.Part image) {

		// The multipart part is built by the caller; it is passed through without inspection.
		return apiService.upload(image);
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
	 * 消息数量
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<String>> msgCount() {

		return apiService.msgCount();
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

	/**
	 * 保存设置
	 *
	 * @param areaId
	 * @param birthday
	 * @param gradeIds
	 * @param iconUrl
	 * @param introduce
	 * @param name
	 * @param sex
	 * @param subjectIds
	 * @return
	 */
	@Override
	public Observable<BaseResponse<UserEntity>> saveSettings(
			String areaId, String birthday, String gradeIds, String iconUrl,
			String introduce, String name, String sex, String subjectIds) {

		// All eight values are passed by position, so this order must match
		// ApiService.saveSettings; swapping two String arguments would still compile.
		return apiService.saveSettings(areaId, birthday, gradeIds, iconUrl, introduce, name, sex, subjectIds);
	}

	/**
	 * 修改密码
	 *
	 * @param newPwd
	 * @param oldPwd
	 * @return
	 */
	@Override
	public Observable<BaseResponse> chgPassword(String newPwd, String oldPwd) {

		// New password comes first, old second, in the same positional order ApiService expects.
		return apiService.chgPassword(newPwd, oldPwd);
	}

	/**
	 * 获取公钥
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<String>> publicKey() {

		return apiService.publicKey();
	}

	/**
	 * 设置视力
	 *
	 * @param isLeft
	 * @param vision
	 * @return
	 */
	@Override
	public Observable<BaseResponse<UserEntity>> setVision(boolean isLeft, String vision) {
		// One flag picks between two endpoints: true sends the value to setLeft, false to
		// setRight; both return the updated user.
		return isLeft ? apiService.setLeft(vision) : apiService.setRight(vision);
	}

	/**
	 * 设置休息时间
	 *
	 * @param restTime
	 * @param useTime
	 * @return
	 */
	@Override
	public Observable<BaseResponse<UserEntity>> setTime(String restTime, String useTime) {

		return apiService.setTime(restTime, useTime);
	}

	/**
	 * 钱包流水
	 *
	 * @param offset
	 * @return
	 */
	@Override
	public Observable<BaseResponse<ArrayList<WalletEntity>>> walletFlow(String offset) {

		// The caller supplies only the offset string; the page size is always
		// PageResponse.PAGE_SIZE.
		return apiService.walletFlow(offset, PageResponse.PAGE_SIZE);
	}

	/**
	 * 提现
	 *
	 * @param money
	 * @param password
	 * @return
	 */
	@Override
	public Observable<BaseResponse> withdraw(String money, String password) {

		// Amount and password go out as strings with no parsing or checks here.
		return apiService.withdraw(money, password);
	}

	/**
	 * 获取体现信息
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<WalletEntity>> withdrawMoney() {

		return apiService.withdrawMoney();
	}

	/**
	 * 修改提现密码
	 *
	 * @param confirmPassword
	 * @return
	 */
	@Override
	public Observable<BaseResponse> walletPassword(String confirmPassword, String safeCode) {

		return apiService.walletPassword(confirmPassword, safeCode);
	}

	/**
	 * 发送短信
	 *
	 * @param mobile
	 * @return
	 */
	@Override
	public Observable<BaseResponse> smsCode(String mobile) {

		// The first argument is fixed to "2" here, while LoginSourceImpl.smsCode forwards the
		// caller's fun value, so callers of this method cannot choose it.
		return apiService.smsCode("2", mobile);
	}

	/**
	 * 校验验证码信息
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
	 * 课包订单
	 *
	 * @param classId
	 * @param lastId
	 * @param key
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PageResponse<ClassOrder>>> classOrder(String classId, String lastId, String key) {

		// PAGE_SIZE is inserted between the cursor and key, so the ApiService order is classId,
		// lastId, size, key even though the interface has three parameters.
		return apiService.classOrder(classId, lastId, PageResponse.PAGE_SIZE, key);
	}

	/**
	 * 课包售卖
	 *
	 * @param lastClassId
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PageResponse<ClassSell>>> classSell(String lastClassId, String query) {

		// Parameters are named offset and key in the interface but lastClassId and query here;
		// only their position reaches ApiService.
		return apiService.classSell(lastClassId, PageResponse.PAGE_SIZE, query);
	}

	/**
	 * 详情
	 *
	 * @param classId
	 * @return
	 */
	@Override
	public Observable<BaseResponse<ClassOrder>> studentClassOrder(String classId) {

		return apiService.studentClassOrder(classId);
	}

	/**
	 * 机构统计
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<StatisticMd>> statisticByMd(String begin, String end, int type) {

		// The type int and the two date strings are forwarded without range checks.
		return apiService.statisticByMd(begin, end, type);
	}

	/**
	 * 积分
	 *
	 * @param pageNum
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PageResponse<StudentIntegral>>> integral(int pageNum, String query) {

		// Points lists page by an int page number rather than the string offset used by walletFlow
		// and messageOrder, each with the same PAGE_SIZE.
		return apiService.integral(pageNum, PageResponse.PAGE_SIZE, query);
	}

	/**
	 * 积分兑换
	 *
	 * @param pageNum
	 * @param studentId
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PageResponse<IntegralExchange>>> integralExchange(int pageNum, String studentId) {

		// studentId follows the page size in the ApiService call.
		return apiService.integralExchange(pageNum, PageResponse.PAGE_SIZE, studentId);
	}

	/**
	 * 积分兑换记录
	 *
	 * @param pageNum
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PageResponse<IntegralExchange>>> integralHistory(int pageNum) {

		return apiService.integralHistory(pageNum, PageResponse.PAGE_SIZE);
	}

	/**
	 * 消息
	 *
	 * @param offset
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PageResponse<MessageOrder>>> messageOrder(String offset) {

		// Paged like walletFlow: the caller's offset plus the fixed PAGE_SIZE.
		return apiService.messageOrder(offset, PageResponse.PAGE_SIZE);
	}

	/**
	 * 消息清空
	 *
	 * @param msgType
	 * @return
	 */
	@Override
	public Observable<BaseResponse> messageClear(int msgType) {

		// msgType is sent as is; this layer does not validate it.
		return apiService.messageClear(msgType);
	}

	/**
	 * 系统消息
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<ArrayList<SystemMessage>>> messageList() {

		return apiService.messageList();
	}

	/**
	 * 获取学生积分兑换限额
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PointLimit>> pointLimitGet() {

		return apiService.pointLimitGet();
	}

	/**
	 * 设置学生积分兑换限额
	 *
	 * @param endAt
	 * @param id
	 * @param maxPoints
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PointLimit>> pointLimitSet(String endAt, String id, String maxPoints) {

		// endAt, id and maxPoints stay strings; any numeric parsing happens outside this class.
		return apiService.pointLimitSet(endAt, id, maxPoints);
	}

	/**
	 * 模板
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse<ArrayList<TemplatesEntity>>> templates() {

		// Both arguments are fixed, so every caller gets the same template list request.
		return apiService.templates("1", "3");
	}

	/**
	 * 提现周期
	 *
	 * @return
	 */
	@Override
	public Observable<BaseResponse> withdrawCycle() {

		return apiService.withdrawCycle();
	}

	/**
	 * 获取小程序openId
	 *
	 * @param wxCode
	 * @return
	 */
	@Override
	public Observable<BaseResponse<PointLimit>> liveClassWxOpenId(String wxCode) {

		// wxCode is forwarded unchanged, and the reply is read as a PointLimit, the same entity
		// type pointLimitGet and pointLimitSet return.
		return apiService.liveClassWxOpenId(wxCode);
	}
}
