/*
 * Describes the backend HTTP API as a Retrofit interface, and Retrofit generates the
 * implementation at runtime. Every method is a POST to a path relative to the base URL and returns
 * an Observable emitting the body as BaseResponse, typed with the payload class or left raw.
 * Methods marked FormUrlEncoded send their Field arguments as a form body, which Retrofit
 * URL-encodes. Methods with no parameters send no fields. Paged lists come in two styles: cursor
 * style with lastId and pageSize, and page-number style with pageNum and pageSize. AdminSourceImpl
 * calls the admin-section methods here, supplying PageResponse.PAGE_SIZE as the page size.
 */
package com.brareno.live.data.source.http;

import com.baijiayun.live.ui.entity.CourseEntity;
import com.brareno.live.data.PageResponse;
import com.brareno.live.entity.CaptchaEntity;
import com.brareno.live.entity.CityEntity;
import com.brareno.live.entity.ClassOrder;
import com.brareno.live.entity.ClassSell;
import com.brareno.live.entity.DemoEntity;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.entity.IntegralExchange;
import com.brareno.live.entity.MarketEntity;
import com.brareno.live.entity.MessageOrder;
import com.brareno.live.entity.MonthClassEntity;
import com.brareno.live.entity.PointLimit;
import com.brareno.live.entity.StatisticMd;
import com.brareno.live.entity.StudentClass;
import com.brareno.live.entity.StudentEntity;
import com.brareno.live.entity.StudentIntegral;
import com.brareno.live.entity.SystemMessage;
import com.brareno.live.entity.TeacherEntity;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.live.entity.TermsEntity;
import com.brareno.live.entity.WalletEntity;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.Version;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * None of the paths starts with a slash, so Retrofit resolves each against the base URL and keeps
 * any path segments the base URL ends with. Retrofit rejects a Field parameter on a method that
 * lacks FormUrlEncoded. A Field whose value is null is left out of the body rather than sent
 * empty, so optional string filters can be passed as null.
 */
public interface ApiService {

    /**
     * No form fields are sent. The count arrives as a String payload inside BaseResponse, so a
     * caller needing a number must parse it and handle a null or non-numeric value itself.
     */
    @POST("auth/sysMsg/msgCount")
    Observable<BaseResponse<String>> msgCount();

    /**
     * Returns the key as a plain String payload. No arguments are sent, so the same request is
     * made on every call.
     */
    @POST("auth/publicKey")
    Observable<BaseResponse<String>> publicKey();

    /**
     * Declared with the raw BaseResponse type, so the caller gets the wrapper with an untyped
     * payload and has to check the result itself.
     */
    @POST("auth/refreshToken")
    Observable<BaseResponse> refreshToken();

    // 获取验证码
    @POST("auth/captcha")
    Observable<BaseResponse<CaptchaEntity>> captcha();

    /**
     * Needs FormUrlEncoded because catalog is a Field. If catalog is null the form body is empty
     * rather than carrying an empty catalog value.
     */
    @FormUrlEncoded
    @POST("auth/action/apiv2/banner")
    Observable<BaseResponse<DemoEntity>> demoPost(
            @Field("catalog") String catalog);

    /**
     * The annotation order, POST before FormUrlEncoded, makes no difference. loginSource is sent
     * as its decimal text. password is sent exactly as passed, so any encoding the server expects
     * has to be applied before this call. verifyCode and verifyToken are separate fields, and
     * either one, when null, is simply left out of the request.
     */
    @POST("auth/login")
    @FormUrlEncoded
    Observable<BaseResponse<UserEntity>> login(
            @Field("loginSource") int loginSource,
            @Field("password") String password,
            @Field("phone") String phone,
            @Field("verifyCode") String verifyCode,
            @Field("verifyToken") String verifyToken);

    /**
     * Form keys come from the Field annotation, not the Java parameter name. Here phoneCode goes
     * out under the key code, so renaming the parameter is harmless but changing the annotation
     * string changes the request.
     */
    @POST("auth/smsCodeLogin")
    @FormUrlEncoded
    Observable<BaseResponse<UserEntity>> smsCodeLogin(
            @Field("loginSource") int loginSource,
            @Field("phone") String phone,
            @Field("code") String phoneCode);

    /**
     * 重置密码前的验证
     *
     * @param phone    需要重置的手机号
     * @param codeType 验证码
     */
    @POST("auth/setPasswordVerify")
    @FormUrlEncoded
    Observable<BaseResponse<CaptchaEntity>> passwordVerify(
            @Field("phone") String phone,
            @Field("code") String codeType);

    /**
     * The key is sent as WXCode with exactly that capitalization, even though the parameter is
     * wxCode. The reply is decoded as a PointLimit payload, so a change to that class's fields
     * changes what is read from this response.
     */
    @POST("auth/my/liveClassWxOpenId")
    @FormUrlEncoded
    Observable<BaseResponse<PointLimit>> liveClassWxOpenId(
            @Field("WXCode") String wxCode);

    // 设置新密码
    @FormUrlEncoded
    @POST("auth/setPassword")
    Observable<BaseResponse> setPassword(
            @Field("password") String password,
            @Field("safeCode") String safeCode);

    //完善教师信息
    @POST("auth/teacher/fill")
    @FormUrlEncoded
    Observable<BaseResponse> fill(
            @Field("areaId") String areaId,
            @Field("gradeIds") String gradeIds,
            @Field("name") String name,
            @Field("roleId") String roleId,
            @Field("subjectIds") String subjectIds);

    /**
     * 退出登入
     */
    @POST("auth/loginOut")
    Observable<BaseResponse> loginOut();

    /**
     * Multipart replaces form encoding, so this method may not also be FormUrlEncoded. Because the
     * parameter type is MultipartBody.Part, the Part annotation must carry no name. The caller
     * builds the part, for example with MultipartBody.Part.createFormData, which supplies the
     * field name, file name and body.
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseResponse<UploadEntity>> upload(
            @Part MultipartBody.Part file);

    /********************************** 首页相关 **********************************/

    /**
     * 按照天查询网课课程
     */
    @FormUrlEncoded
    @POST("edu/class/byDay")
    Observable<BaseResponse<ArrayList<HomeEntity>>> byDay(
            @Field("year") int year,
            @Field("month") int month,
            @Field("day") int day);

    /**
     * 按月查询当天是否有班级
     */
    @FormUrlEncoded
    @POST("edu/class/byMonth")
    Observable<BaseResponse<ArrayList<MonthClassEntity>>> byMonth(
            @Field("year") String year,
            @Field("month") String month,
            @Field("day") String day);

    /**
     * 创建班级
     */
    @FormUrlEncoded
    @POST("edu/class/add")
    Observable<BaseResponse<HomeEntity>> createRoom(
            @Field("beginHm") String beginHm,
            @Field("coursewareId") String coursewareId,
            @Field("endHm") String endHm,
            @Field("gradeId") String gradeId,
            @Field("maxPerson") String maxPerson,
            @Field("name") String name,
            @Field("schoolYearId") String schoolYearId,
            @Field("subjectId") String subjectId,
            @Field("ymd") String ymd,
            @Field("points") String points,
            @Field("price") String price,
            @Field("reClassId") String reClassId);

    /**
     * 课件列表
     */
    @FormUrlEncoded
    @POST("edu/courseware/list")
    Observable<BaseResponse<ArrayList<CourseEntity>>> coursewareList(
            @Field("gradeId") String gradeId, //备授课年级
            @Field("schoolYearId") String schoolYearId,
            @Field("subjectId") String subjectId); //备授课科目

    /********************************** 我的相关 **********************************/

    /**
     * 班级详情订单
     */
    @FormUrlEncoded
    @POST("order/classOrderPage")
    Observable<BaseResponse<PageResponse<ClassOrder>>> classOrder(
            @Field("classId") String classId,
            @Field("lastId") String lastId,
            @Field("pageSize") int pageSize,
            @Field("query") String query);

    /**
     * 学生班级详情
     */
    @FormUrlEncoded
    @POST("edu/student/classroom/info")
    Observable<BaseResponse<StudentClass>> studentClass(
            @Field("classId") String classId);

    /**
     * 学生班级详情订单
     */
    @FormUrlEncoded
    @POST("order/studentClassOrder")
    Observable<BaseResponse<ClassOrder>> studentClassOrder(
            @Field("classId") String classId);

    /**
     * 销售管理
     */
    @FormUrlEncoded
    @POST("order/classSellPage")
    Observable<BaseResponse<PageResponse<ClassSell>>> classSell(
            @Field("lastClassId") String classId,
            @Field("pageSize") int pageSize,
            @Field("query") String query);

    /**
     * 用户中心查询个人信息
     */
    @POST("auth/teacher/getUserInfo")
    Observable<BaseResponse<UserEntity>> userInfo();

    /**
     * 修改登入密码
     */
    @POST("auth/chgPassword")
    @FormUrlEncoded
    Observable<BaseResponse> chgPassword(
            @Field("newPwd") String newPwd,
            @Field("oldPwd") String oldPwd);

    /**
     * 选择角色
     */
    @FormUrlEncoded
    @POST("auth/selectRole")
    Observable<BaseResponse> selectRole(
            @Field("roleId") String roleId); //角色ID

    /**
     * 保存个人信息
     */
    @FormUrlEncoded
    @POST("auth/my/saveSettings")
    Observable<BaseResponse<UserEntity>> saveSettings(
            @Field("areaId") String areaId,
            @Field("birthday") String birthday,
            @Field("gradeIds") String gradeIds,
            @Field("iconUrl") String iconUrl,
            @Field("introduce") String introduce,
            @Field("name") String name,
            @Field("sex") String sex,
            @Field("subjectIds") String subjectIds);

    /**
     * 保险箱设密
     */
    @FormUrlEncoded
    @POST("auth/teacher/setWalletPassword")
    Observable<BaseResponse> walletPassword(
            @Field("password") String password,
            @Field("safeCode") String safeCode);

    /**
     * 积分提现
     */
    @FormUrlEncoded
    @POST("order/wallet/withdraw")
    Observable<BaseResponse> withdraw(
            @Field("money") String money,
            @Field("password") String password);

    /**
     * 查询钱包余额
     */
    @POST("order/wallet/getWithdrawMoney")
    Observable<BaseResponse<WalletEntity>> withdrawMoney();

    /**
     * 积分流水
     */
    @FormUrlEncoded
    @POST("order/wallet/flow")
    Observable<BaseResponse<ArrayList<WalletEntity>>> walletFlow(
            @Field("lastId") String lastId,
            @Field("pageSize") int pageSize);

    /**
     * 获取冻结积分周期
     */
    @POST("order/wallet/withdrawCycle")
    Observable<BaseResponse> withdrawCycle();

    /**
     * 系统消息最新
     */
    @POST("auth/sysMsg/newest")
    Observable<BaseResponse<ArrayList<SystemMessage>>> messageList();

    /**
     * 消除角标
     */
    @FormUrlEncoded
    @POST("auth/sysMsg/clearByType")
    Observable<BaseResponse> messageClear(
            @Field("type") int type);

    /**
     * 消息分页列表
     */
    @FormUrlEncoded
    @POST("order/page")
    Observable<BaseResponse<PageResponse<MessageOrder>>> messageOrder(
            @Field("lastId") String lastId,
            @Field("pageSize") int pageSize);

    /**
     * 更新用户设置：护眼中设置倒计时
     */
    @FormUrlEncoded
    @POST("auth/eyeCare/setTime")
    Observable<BaseResponse<UserEntity>> setTime(
            @Field("restTime") String restTime,
            @Field("useTime") String useTime);

    /**
     * 更新用户设置：护眼中设置护眼左眼
     */
    @FormUrlEncoded
    @POST("auth/eyeCare/setLeft")
    Observable<BaseResponse<UserEntity>> setLeft(
            @Field("eye") String eye);

    /**
     * 更新用户设置：护眼中设置护眼右眼
     */
    @FormUrlEncoded
    @POST("auth/eyeCare/setRight")
    Observable<BaseResponse<UserEntity>> setRight(
            @Field("eye") String eye);

    /**
     * 检查版本更新
     */
    @FormUrlEncoded
    @POST("file/version/check")
    Observable<BaseResponse<Version>> checkVersion(
            @Field("loginSource") int loginSource,
            @Field("version") String version); //当前版本

    /**
     * 检查接口版本更新
     */
    @FormUrlEncoded
    @POST("file/version/apiversion")
    Observable<BaseResponse<Version>> apiVersion(
            @Field("loginSource") int loginSource,
            @Field("version") String version); //当前版本

    /********************************** 营销中心相关 **********************************/

    /**
     * 获取城市
     */
    @POST("auth/public/areas")
    Observable<BaseResponse<ArrayList<CityEntity>>> areas();

    /**
     * 获取学科列表
     */
    @POST("auth/public/subjects")
    Observable<BaseResponse<ArrayList<NormalEntity>>> subjects();

    /**
     * 获取年级列表
     */
    @POST("auth/public/grades")
    Observable<BaseResponse<ArrayList<NormalEntity>>> grades();

    /**
     * Unlike statisticByMd below, this takes no date range or type and is not form-encoded, so
     * each call sends the same empty request.
     */
    @POST("order/statistic/marketing")
    Observable<BaseResponse<MarketEntity>> marketing();

    /**
     * begin and end are sent as whatever strings the caller formats, and type as its decimal text.
     * Nothing here checks that begin comes before end or that type is a value the server accepts,
     * so a bad range shows up only in the response.
     */
    @FormUrlEncoded
    @POST("order/statistic/byMd")
    Observable<BaseResponse<StatisticMd>> statisticByMd(
            @Field("begin") String begin,
            @Field("end") String end,
            @Field("type") int type);

    /**
     * 获取营销模板
     */
    @FormUrlEncoded
    @POST("edu/invite/templates")
    Observable<BaseResponse<ArrayList<TemplatesEntity>>> templates(
            @Field("type") String type,
            @Field("target") String target);

    /**
     * 营销填充
     */
    @FormUrlEncoded
    @POST("edu/invite/fill")
    Observable<BaseResponse<String>> inviteFill(
            @Field("action") int action,
            @Field("classId") String classId,
            @Field("classIntroduce") String classIntroduce,
            @Field("consultPhone") String consultPhone,
            @Field("iconUrl") String iconUrl,
            @Field("mailIntroduce") String mailIntroduce,
            @Field("templateId") String templateId,
            @Field("userIntroduce") String userIntroduce,
            @Field("userName") String userName);

    /**
     * 查询积分发放限制
     */
    @POST("auth/my/pointsReleaseLimit/get")
    Observable<BaseResponse<PointLimit>> pointLimitGet();

    /**
     * 设置积分发放限制
     */
    @FormUrlEncoded
    @POST("auth/my/pointsReleaseLimit/set")
    Observable<BaseResponse<PointLimit>> pointLimitSet(
            @Field("endAt") String endAt, //结束时间
            @Field("id") String id,
            @Field("maxPoints") String maxPoints); //限制金额

    /**
     * 课节奖释
     */
    @FormUrlEncoded
    @POST("order/points/releasePage")
    Observable<BaseResponse<PageResponse<IntegralExchange>>> integralHistory(
            @Field("pageNum") int pageNum, //页数
            @Field("pageSize") int pageSize); //条数

    /**
     * 课节奖励排名
     */
    @FormUrlEncoded
    @POST("order/points/studentPage")
    Observable<BaseResponse<PageResponse<StudentIntegral>>> integral(
            @Field("pageNum") int pageNum, //页数
            @Field("pageSize") int pageSize, //条数
            @Field("query") String query);

    /**
     * 学生积分兑换记录
     */
    @FormUrlEncoded
    @POST("order/points/studentExchangePage")
    Observable<BaseResponse<PageResponse<IntegralExchange>>> integralExchange(
            @Field("pageNum") int pageNum, //页数
            @Field("pageSize") int pageSize, //条数
            @Field("studentId") String studentId);

    /********************************** 管理员相关 **********************************/

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("auth/smsCode")
    Observable<BaseResponse> smsCode(
            @Field("fun") String fun, //来源功能
            @Field("phone") String phone);

    /**
     * 学生分页列表
     */
    @FormUrlEncoded
    @POST("auth/teaching/student/page")
    Observable<BaseResponse<PageResponse<StudentEntity>>> studentQuery(
            @Field("lastId") String lastId, //上次最后一个 id
            @Field("pageSize") int pageSize, //默认传 10
            @Field("query") String query); //当前需要模糊查询的内容

    /**
     * 删除学生
     */
    @FormUrlEncoded
    @POST("auth/teaching/student/unbind")
    Observable<BaseResponse> studentDel(
            @Field("studentId") String studentId); //学生 ID

    /**
     * 教师分页列表
     */
    @FormUrlEncoded
    @POST("auth/teaching/teacher/page")
    Observable<BaseResponse<PageResponse<TeacherEntity>>> teacherQuery(
            @Field("lastId") String lastId, //上次最后一个 id
            @Field("pageSize") int pageSize, //默认传 10
            @Field("query") String query); //当前需要模糊查询的内容

    /**
     * 删除教师
     */
    @FormUrlEncoded
    @POST("auth/teaching/teacher/unbind")
    Observable<BaseResponse> teacherDel(
            @Field("teacherId") String teacherId); //教师ID

    /**
     * 查询教师各功能状态
     */
    @FormUrlEncoded
    @POST("auth/teaching/teacher/funs")
    Observable<BaseResponse<ArrayList<TermsEntity>>> teacherFuns(
            @Field("teacherId") String teacherId); //教师id

    /**
     * 重置教师功能状态
     */
    @FormUrlEncoded
    @POST("auth/teaching/teacher/resetFun")
    Observable<BaseResponse> resetFun(
            @Field("teacherId") String teacherId, //教师id
            @Field("identity") int identity, //身份
            @Field("idxs") String idxs); //功能索引列表

}
