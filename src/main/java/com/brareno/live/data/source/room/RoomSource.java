package com.brareno.live.data.source.room;

import com.baijiayun.live.ui.entity.CourseEntity;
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

/**
 * Each call returns an Observable of BaseResponse, and nothing runs until it is subscribed.
 * Argument order matters because many parameters share a type. byMonth's day is a String, but
 * byDay's day is an int.
 */
public interface RoomSource {

    // 获取模板消息
    Observable<BaseResponse<ArrayList<TemplatesEntity>>> templates(String type, String uniqueId);

    // 邀请老师填写信息
    Observable<BaseResponse<String>> inviteFill(int type, String classId, String classIntroduce,
                                                String consultPhone,
                                                String iconUrl, String mailIntroduce, String templateId, String userIntroduce,
                                                String userName);

    // 获取直播间内学员信息
    Observable<BaseResponse<StudentClass>> studentClass(String classId);

    // 获取用户信息
    Observable<BaseResponse<UserEntity>> userInfo();

    // 上传文件
    Observable<BaseResponse<UploadEntity>> upload(MultipartBody.Part part);


    // 新建课程
    Observable<BaseResponse<HomeEntity>> createRoom(String beginHm, String coursewareId,
                                                    String endHm,
                                                    String gradeId, String maxPerson, String name, String schoolYearId,
                                                    String subjectId,
                                                    String ymd, String points, String price, String reClassId);

    // 获取一个月课程的分布
    Observable<BaseResponse<ArrayList<MonthClassEntity>>> byMonth(int year, int month, String day);

    // 获取某天的课程数据
    Observable<BaseResponse<ArrayList<HomeEntity>>> byDay(int year, int month, int day);

    // 新建直播间选择课件
    Observable<BaseResponse<ArrayList<CourseEntity>>> coursewareList(String gradeId, String schoolYearId,
                                                                     String subjectId);

    // 获取积分额度
    Observable<BaseResponse<PointLimit>> pointLimitGet();

    // 设置积分额度
    Observable<BaseResponse<PointLimit>> pointLimitSet(String endAt, String id, String maxPoints);

    // 获取营销信息
    Observable<BaseResponse<MarketEntity>> marketing();

}
