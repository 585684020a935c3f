package com.brareno.live.data.source.mine;

import com.brareno.live.data.PageResponse;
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

/**
 * Profile, wallet, order, points and message requests. Each method returns the request's
 * Observable, and no method takes a page size: the implementation fixes it. The paged lists come
 * in two kinds. walletFlow, classOrder, classSell and messageOrder take a string cursor named
 * offset. integral, integralExchange and integralHistory take an int page number instead.
 * setVision covers two settings in one method, with isLeft choosing which side is set. smsCode
 * takes only the mobile number; unlike LoginSource.smsCode, the first argument is not exposed
 * here. areas, grades, subjects and passwordVerify have the same signatures as in LoginSource.
 * statisticByMd passes begin, end and type through as given, so their format is whatever
 * ApiService expects. liveClassWxOpenId returns the PointLimit type, the same type as the
 * point-limit calls.
 */
public interface MineSource {

	/**
	 * 退出登录
	 * @return
	 */
	Observable<BaseResponse> loginOut();

	/**
	 * 营销
	 * @return
	 */
	Observable<BaseResponse<MarketEntity>> marketing();

	/**
	 * 上传文件
	 * @param image
	 * @return
	 */
	Observable<BaseResponse<UploadEntity>> upload(MultipartBody.Part image);

	/**
	 * 获取地区
	 * @return
	 */
	Observable<BaseResponse<ArrayList<CityEntity>>> areas();

	/**
	 * 消息数量
	 * @return
	 */
	Observable<BaseResponse<String>> msgCount();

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

	/**
	 * 保存设置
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
	Observable<BaseResponse<UserEntity>> saveSettings(String areaId, String birthday, String gradeIds,
			String iconUrl, String introduce, String name, String sex, String subjectIds);

	/**
	 * 修改密码
	 * @param newPwd
	 * @param oldPwd
	 * @return
	 */
	Observable<BaseResponse> chgPassword(String newPwd, String oldPwd);

	/**
	 * 获取公钥
	 * @return
	 */
	Observable<BaseResponse<String>> publicKey();

	/**
	 * 设置视力
	 * @param isLeft
	 * @param vision
	 * @return
	 */
	Observable<BaseResponse<UserEntity>> setVision(boolean isLeft, String vision);

	/**
	 * 设置休息时间
	 * @param restTime
	 * @param useTime
	 * @return
	 */
	Observable<BaseResponse<UserEntity>> setTime(String restTime, String useTime);

	/**
	 * 钱包流水
	 * @param offset
	 * @return
	 */
	Observable<BaseResponse<ArrayList<WalletEntity>>> walletFlow(String offset);

	/**
	 * 提现
	 * @param money
	 * @param password
	 * @return
	 */
	Observable<BaseResponse> withdraw(String money, String password);

	/**
	 * 获取体现信息
	 * @return
	 */
	Observable<BaseResponse<WalletEntity>> withdrawMoney();

	/**
	 * 修改提现密码
	 * @param confirmPassword
	 * @param safeCode
	 * @return
	 */
	Observable<BaseResponse> walletPassword(String confirmPassword, String safeCode);

	/**
	 * 发送短信
	 * @param mobile
	 * @return
	 */
	Observable<BaseResponse> smsCode(String mobile);

	/**
	 * 校验验证码信息
	 * @param mobile
	 * @param codeStr
	 * @return
	 */
	Observable<BaseResponse<CaptchaEntity>> passwordVerify(String mobile, String codeStr);

	/**
	 * 课包订单
	 * @param classId
	 * @param offset
	 * @return
	 */
	Observable<BaseResponse<PageResponse<ClassOrder>>> classOrder(String classId, String offset, String key);

	/**
	 * 课包售卖
	 * @param offset
	 * @return
	 */
	Observable<BaseResponse<PageResponse<ClassSell>>> classSell(String offset, String key);

	/**
	 * 详情
	 * @param classId
	 * @return
	 */
	Observable<BaseResponse<ClassOrder>> studentClassOrder(String classId);

	/**
	 * 机构统计
	 * @return
	 */
	Observable<BaseResponse<StatisticMd>> statisticByMd(String begin, String end, int type);

	/**
	 * 积分
	 * @param pageNum
	 * @return
	 */
	Observable<BaseResponse<PageResponse<StudentIntegral>>> integral(int pageNum, String query);

	/**
	 * 积分兑换
	 * @param pageNum
	 * @param studentId
	 * @return
	 */
	Observable<BaseResponse<PageResponse<IntegralExchange>>> integralExchange(int pageNum, String studentId);

	/**
	 * 积分兑换记录
	 * @param pageNum
	 * @return
	 */
	Observable<BaseResponse<PageResponse<IntegralExchange>>> integralHistory(int pageNum);

	/**
	 * 消息
	 * @param offset
	 * @return
	 */
	Observable<BaseResponse<PageResponse<MessageOrder>>> messageOrder(String offset);

	/**
	 * 消息清空
	 * @param msgType
	 * @return
	 */
	Observable<BaseResponse> messageClear(int msgType);

	/**
	 * 系统消息
	 * @return
	 */
	Observable<BaseResponse<ArrayList<SystemMessage>>> messageList();

	/**
	 * 获取学生积分兑换限额
	 * @return
	 */
	Observable<BaseResponse<PointLimit>> pointLimitGet();

	/**
	 * 设置学生积分兑换限额
	 * @param endAt
	 * @param id
	 * @param maxPoints
	 * @return
	 */
	Observable<BaseResponse<PointLimit>> pointLimitSet(String endAt, String id, String maxPoints);

	/**
	 * 模板
	 * @return
	 */
	Observable<BaseResponse<ArrayList<TemplatesEntity>>> templates();

	/**
	 * 提现周期
	 * @return
	 */
	Observable<BaseResponse> withdrawCycle();

	/**
	 * 获取小程序openId
	 * @param wxCode
	 * @return
	 */
	Observable<BaseResponse<PointLimit>> liveClassWxOpenId(String wxCode);
}
