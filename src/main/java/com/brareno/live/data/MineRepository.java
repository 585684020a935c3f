/*
 * Backs the user's own pages: profile settings, passwords, wallet and withdrawals, class orders
 * and sales, statistics, points, messages and templates. Each method forwards to the MineSource
 * supplied when the single instance was first created. Every password argument is RSA-encrypted
 * with the public key from CacheUtils before forwarding. All other values, including money amounts
 * and safe codes, go through as received. Results come back as Observables of BaseResponse, and
 * paged lists are wrapped in PageResponse.
 */
package com.brareno.live.data;

import com.brareno.live.data.source.mine.MineSource;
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
import com.brareno.live.utils.RSAUtils;
import com.brareno.mvvm.base.BaseModel;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.NormalEntity;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.utils.CacheUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * <pre>
 *     desc   : Repository
 * </pre>
 */
public class MineRepository extends BaseModel implements MineSource {
    /**
     * The field is volatile so that readers outside the lock in getInstance see a fully
     * constructed instance.
     */
    private volatile static MineRepository INSTANCE = null;
    private final MineSource mMineSource;

    public MineRepository(MineSource mineSource) {
        this.mMineSource = mineSource;
    }

    /**
     * The inner null check under the class lock prevents a second instance when two threads race
     * past the first check. mineSource is ignored once INSTANCE exists.
     */
    public static MineRepository getInstance(MineSource mineSource) {
        if (INSTANCE == null) {
            synchronized (MineRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MineRepository(mineSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<BaseResponse> loginOut() {
        return mMineSource.loginOut();
    }

    @Override
    public Observable<BaseResponse<MarketEntity>> marketing() {
        return mMineSource.marketing();
    }

    @Override
    public Observable<BaseResponse<UploadEntity>> upload(MultipartBody.Part part) {
        // The multipart part is built by the caller and forwarded untouched, and no type or size
        // check is made here.
        return mMineSource.upload(part);
    }

    @Override
    public Observable<BaseResponse<ArrayList<CityEntity>>> areas() {
        return mMineSource.areas();
    }

    @Override
    public Observable<BaseResponse<String>> msgCount() {
        return mMineSource.msgCount();
    }

    @Override
    public Observable<BaseResponse<ArrayList<NormalEntity>>> grades() {
        return mMineSource.grades();
    }

    @Override
    public Observable<BaseResponse<ArrayList<NormalEntity>>> subjects() {
        return mMineSource.subjects();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> saveSettings(String areaId, String birthday, String gradeIds, String iconUrl, String introduce, String name, String sex, String subjectIds) {
        return mMineSource.saveSettings(areaId, birthday, gradeIds, iconUrl, introduce, name, sex, subjectIds);
    }

    @Override
    public Observable<BaseResponse> chgPassword(String newPwd, String oldPwd) {
        // The new and old passwords are encrypted separately with the same cached key, and they
        // stay in newPwd, oldPwd order. Swapping the two arguments would still compile, because
        // both are Strings.
        return mMineSource.chgPassword(RSAUtils.encryptPublicKey(newPwd, CacheUtils.publicKey()), RSAUtils.encryptPublicKey(oldPwd, CacheUtils.publicKey()));
    }

    @Override
    public Observable<BaseResponse<String>> publicKey() {
        // The key is only returned in the response, not stored here. The encryption in this class
        // always reads its key from CacheUtils.publicKey at call time instead.
        return mMineSource.publicKey();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> setVision(boolean isLeft, String eye) {
        return mMineSource.setVision(isLeft, eye);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> setTime(String restTime, String useTime) {
        return mMineSource.setTime(restTime, useTime);
    }

    @Override
    public Observable<BaseResponse<ArrayList<WalletEntity>>> walletFlow(String lastId) {
        return mMineSource.walletFlow(lastId);
    }

    @Override
    public Observable<BaseResponse> withdraw(String money, String password) {
        // money is forwarded as the caller's String without parsing or range checks, and only
        // password is encrypted.
        return mMineSource.withdraw(money, RSAUtils.encryptPublicKey(password, CacheUtils.publicKey()));
    }

    @Override
    public Observable<BaseResponse<WalletEntity>> withdrawMoney() {
        return mMineSource.withdrawMoney();
    }

    @Override
    public Observable<BaseResponse> walletPassword(String password, String safeCode) {
        // As in withdraw, only the password is encrypted and safeCode travels as given.
        return mMineSource.walletPassword(RSAUtils.encryptPublicKey(password, CacheUtils.publicKey()), safeCode);
    }

    @Override
    public Observable<BaseResponse> smsCode(String phone) {
        return mMineSource.smsCode(phone);
    }

    @Override
    public Observable<BaseResponse<CaptchaEntity>> passwordVerify(String phone, String code) {
        return mMineSource.passwordVerify(phone, code);
    }

    /**
     * Paging arguments are forwarded without checks. classOrder, classSell and messageOrder take
     * String ids such as lastId or lastClassId, while integral, integralExchange and
     * integralHistory take an int pageNum. Null, empty or negative values reach the source exactly
     * as passed.
     */
    @Override
    public Observable<BaseResponse<PageResponse<ClassOrder>>> classOrder(String classId, String lastId, String query) {
        return mMineSource.classOrder(classId, lastId, query);
    }

    @Override
    public Observable<BaseResponse<PageResponse<ClassSell>>> classSell(String lastClassId, String query) {
        return mMineSource.classSell(lastClassId, query);
    }

    @Override
    public Observable<BaseResponse<ClassOrder>> studentClassOrder(String classId) {
        return mMineSource.studentClassOrder(classId);
    }

    @Override
    public Observable<BaseResponse<StatisticMd>> statisticByMd(String begin, String end, int type) {
        // begin and end are passed as Strings with no format or ordering check, and type is an int
        // forwarded unchanged.
        return mMineSource.statisticByMd(begin, end, type);
    }

    @Override
    public Observable<BaseResponse<PageResponse<StudentIntegral>>> integral(int pageNum, String query) {
        return mMineSource.integral(pageNum, query);
    }

    @Override
    public Observable<BaseResponse<PageResponse<IntegralExchange>>> integralExchange(int pageNum, String studentId) {
        return mMineSource.integralExchange(pageNum, studentId);
    }

    @Override
    public Observable<BaseResponse<PageResponse<IntegralExchange>>> integralHistory(int pageNum) {
        return mMineSource.integralHistory(pageNum);
    }

    @Override
    public Observable<BaseResponse<PageResponse<MessageOrder>>> messageOrder(String lastId) {
        return mMineSource.messageOrder(lastId);
    }

    @Override
    public Observable<BaseResponse> messageClear(int type) {
        // The int type is passed straight through, and no check is made here on which values are
        // allowed.
        return mMineSource.messageClear(type);
    }

    @Override
    public Observable<BaseResponse<ArrayList<SystemMessage>>> messageList() {
        return mMineSource.messageList();
    }

    @Override
    public Observable<BaseResponse<PointLimit>> pointLimitGet() {
        return mMineSource.pointLimitGet();
    }

    @Override
    public Observable<BaseResponse<PointLimit>> pointLimitSet(String endAt, String id, String maxPoints) {
        // All three limit values are Strings forwarded in endAt, id, maxPoints order. A swapped
        // argument would compile and only show up in the server's response.
        return mMineSource.pointLimitSet(endAt, id, maxPoints);
    }

    @Override
    public Observable<BaseResponse<ArrayList<TemplatesEntity>>> templates() {
        return mMineSource.templates();
    }

    @Override
    public Observable<BaseResponse> withdrawCycle() {
        return mMineSource.withdrawCycle();
    }

    @Override
    public Observable<BaseResponse<PointLimit>> liveClassWxOpenId(String wxCode) {
        return mMineSource.liveClassWxOpenId(wxCode);
    }
}
