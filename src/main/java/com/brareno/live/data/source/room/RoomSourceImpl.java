/*
 * Implements RoomSource by forwarding every call to one ApiService and returning its Observable
 * unchanged, so no request starts until a caller subscribes. A single shared instance is created
 * lazily by getInstance and held in a static field until destroyInstance clears it. Only byMonth
 * reshapes its arguments, turning the int year and month into strings.
 */
package com.brareno.live.data.source.room;

import com.baijiayun.live.ui.entity.CourseEntity;
import com.brareno.live.data.source.http.ApiService;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.entity.MarketEntity;
import com.brareno.live.entity.MonthClassEntity;
import com.brareno.live.entity.PointLimit;
import com.brareno.live.entity.StudentClass;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

public class RoomSourceImpl implements RoomSource {

    /**
     * volatile so that a thread seeing a non-null INSTANCE in the unlocked check of getInstance
     * also sees the fully constructed object.
     */
    private volatile static RoomSourceImpl INSTANCE = null;
    /**
     * Assigned once in the constructor; every method delegates to it.
     */
    private ApiService apiService;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each building an object.
     * The apiService argument is used only when the instance is created; later calls return the
     * existing object and ignore their argument.
     */
    public static RoomSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (RoomSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RoomSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Drops the shared reference, so the next getInstance call builds a new object with whatever
     * ApiService it is given; callers still holding the old instance keep using it.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private RoomSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<ArrayList<TemplatesEntity>>> templates(String type, String uniqueId) {
        return apiService.templates(type,uniqueId);
    }

    /**
     * The first parameter is named action here and type in the interface; it is forwarded in the
     * same position either way.
     */
    @Override
    public Observable<BaseResponse<String>> inviteFill(int action, String classId, String classIntroduce,
                                                       String consultPhone, String iconUrl, String mailIntroduce, String templateId,
                                                       String userIntroduce, String userName) {
        return apiService.inviteFill(action, classId, classIntroduce,
                consultPhone,
                iconUrl, mailIntroduce, templateId, userIntroduce,
                userName);
    }

    @Override
    public Observable<BaseResponse<StudentClass>> studentClass(String classId) {
        return apiService.studentClass(classId);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> userInfo() {
        return  apiService.userInfo();
    }

    @Override
    public Observable<BaseResponse<UploadEntity>> upload(MultipartBody.Part part) {
        return apiService.upload(part);
    }

    /**
     * All twelve strings are forwarded in declaration order; swapping two of them still compiles
     * because they share a type, so the order must match ApiService.createRoom exactly.
     */
    @Override
    public Observable<BaseResponse<HomeEntity>> createRoom(String beginHm, String coursewareId, String endHm, String gradeId, String maxPerson, String name, String schoolYearId, String subjectId, String ymd, String points, String price, String reClassId) {
        return apiService.createRoom(beginHm, coursewareId, endHm, gradeId, maxPerson, name, schoolYearId, subjectId, ymd, points, price, reClassId);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MonthClassEntity>>> byMonth(int year, int month, String day) {
        // The ints are converted to decimal strings, so month 1 is sent as "1". day is forwarded
        // unchanged.
        return apiService.byMonth(String.valueOf(year), String.valueOf(month), day);
    }

    @Override
    public Observable<BaseResponse<ArrayList<HomeEntity>>> byDay(int year, int month, int day) {
        // The ints are passed as they are, in the order year, month, day.
        return apiService.byDay( year, month,day);
    }

    @Override
    public Observable<BaseResponse<ArrayList<CourseEntity>>> coursewareList(String gradeId, String schoolYearId, String subjectId) {
        return apiService.coursewareList(gradeId, schoolYearId, subjectId);
    }

    @Override
    public Observable<BaseResponse<PointLimit>> pointLimitGet() {
        return  apiService.pointLimitGet();
    }

    @Override
    public Observable<BaseResponse<PointLimit>> pointLimitSet(String endAt, String id, String maxPoints) {
        return apiService.pointLimitSet(endAt,id,maxPoints);
    }

    @Override
    public Observable<BaseResponse<MarketEntity>> marketing() {
        return apiService.marketing();
    }
}
