/*
 * Supports creating and scheduling live classes: templates, invite details, courseware lists, room
 * creation, month and day schedules, point limits and marketing data. Each method forwards to the
 * RoomSource given when the single instance was first built and returns that source's Observable.
 * No argument is changed or checked on the way.
 */
package com.brareno.live.data;

import com.baijiayun.live.ui.entity.CourseEntity;
import com.brareno.live.data.source.room.RoomSource;
import com.brareno.live.entity.HomeEntity;
import com.brareno.live.entity.MarketEntity;
import com.brareno.live.entity.MonthClassEntity;
import com.brareno.live.entity.PointLimit;
import com.brareno.live.entity.StudentClass;
import com.brareno.live.entity.TemplatesEntity;
import com.brareno.mvvm.base.BaseModel;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UploadEntity;
import com.brareno.mvvm.user.UserEntity;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

/**
 * <pre>
 *     desc   : Repository
 * </pre>
 */
public class RoomRepository extends BaseModel implements RoomSource {
    /**
     * The field is volatile so that the unlocked read in getInstance never returns a partly
     * constructed repository.
     */
    private volatile static RoomRepository INSTANCE = null;
    private final RoomSource mRoomSource;

    public RoomRepository(RoomSource roomSource) {
        this.mRoomSource = roomSource;
    }

    /**
     * The first check skips the lock once the instance exists, and the second check, made under
     * the lock, keeps concurrent first calls to a single instance. roomSource is ignored on every
     * later call.
     */
    public static RoomRepository getInstance(RoomSource roomSource) {
        if (INSTANCE == null) {
            synchronized (RoomRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RoomRepository(roomSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<BaseResponse<ArrayList<TemplatesEntity>>> templates(String type, String target) {
        return mRoomSource.templates(type, target);
    }

    @Override
    public Observable<BaseResponse<String>> inviteFill(int action, String classId, String classIntroduce, String consultPhone, String iconUrl, String mailIntroduce, String templateId,String userIntroduce, String userName) {
        // The nine arguments are forwarded in the same order. Since all but action are Strings,
        // any reordering at a call site would compile and silently send values in the wrong
        // fields.
        return mRoomSource.inviteFill(action, classId, classIntroduce, consultPhone, iconUrl, mailIntroduce, templateId,userIntroduce, userName);
    }

    @Override
    public Observable<BaseResponse<StudentClass>> studentClass(String classId) {
        return mRoomSource.studentClass(classId);
    }

    @Override
    public Observable<BaseResponse<UserEntity>> userInfo() {
        return mRoomSource.userInfo();
    }

    @Override
    public Observable<BaseResponse<UploadEntity>> upload(MultipartBody.Part part) {
        return mRoomSource.upload(part);
    }

    @Override
    public Observable<BaseResponse<HomeEntity>> createRoom(String beginHm, String coursewareId, String endHm, String gradeId, String maxPerson, String name, String schoolYearId, String subjectId, String ymd, String points, String price, String reClassId) {
        // All twelve arguments are Strings, including maxPerson, points and price. The compiler
        // therefore cannot catch a mix-up in their order, so points, price and reClassId must stay
        // last, in that order.
        return mRoomSource.createRoom(beginHm, coursewareId, endHm, gradeId, maxPerson, name, schoolYearId, subjectId, ymd,points,price,reClassId);
    }

    @Override
    public Observable<BaseResponse<ArrayList<MonthClassEntity>>> byMonth(int year, int month, String day) {
        // day is a String here but an int in byDay, while year and month are ints in both methods.
        // Both are forwarded unchanged.
        return mRoomSource.byMonth(year, month, day);
    }

    @Override
    public Observable<BaseResponse<ArrayList<HomeEntity>>> byDay(int year, int month, int day) {
        return mRoomSource.byDay(year, month, day);
    }

    @Override
    public Observable<BaseResponse<ArrayList<CourseEntity>>> coursewareList(String gradeId, String schoolYearId, String subjectId) {
        // The three filter ids are passed through as given. The result is a list of CourseEntity
        // from the live UI library, not from this app's entity package.
        return mRoomSource.coursewareList(gradeId, schoolYearId, subjectId);
    }

    @Override
    public Observable<BaseResponse<PointLimit>> pointLimitGet() {
        return mRoomSource.pointLimitGet();
    }

    @Override
    public Observable<BaseResponse<PointLimit>> pointLimitSet(String endAt, String id, String maxPoints) {
        return mRoomSource.pointLimitSet(endAt, id, maxPoints);
    }

    @Override
    public Observable<BaseResponse<MarketEntity>> marketing() {
        return mRoomSource.marketing();
    }
}
