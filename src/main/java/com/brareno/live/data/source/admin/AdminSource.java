package com.brareno.live.data.source.admin;

import com.brareno.live.data.PageResponse;
import com.brareno.live.entity.StudentEntity;
import com.brareno.live.entity.TeacherEntity;
import com.brareno.live.entity.TermsEntity;
import com.brareno.mvvm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Admin operations on students and teachers. Both queries page by cursor: pass the last id of the
 * previous page. The page size is not a parameter here. resetFun takes all the function indexes
 * packed into one string, idxs.
 */
public interface AdminSource {

    /**
     * 发送验证码
     *
     * @param fun   来源功能
     * @param phone 手机号
     */
    Observable<BaseResponse> smsCode(String fun, String phone);

    /**
     * 学生分页列表
     *
     * @param lastId 上次最后一个 id
     * @param query  当前需要模糊查询的内容
     */
    Observable<BaseResponse<PageResponse<StudentEntity>>> studentQuery(String lastId, String query);

    /**
     * 删除学生
     *
     * @param studentId 学生 ID
     */
    Observable<BaseResponse> studentDel(String studentId);

    /**
     * 教师分页列表
     *
     * @param lastId 上次最后一个 id
     * @param query  当前需要模糊查询的内容
     */
    Observable<BaseResponse<PageResponse<TeacherEntity>>> teacherQuery(String lastId, String query);

    /**
     * 删除教师
     *
     * @param teacherId 教师id
     */
    Observable<BaseResponse> teacherDel(String teacherId);

    /**
     * 查询教师各功能状态
     *
     * @param teacherId 教师id
     */
    Observable<BaseResponse<ArrayList<TermsEntity>>> teacherFuns(String teacherId);

    /**
     * 重置教师功能状态
     *
     * @param teacherId 教师id
     * @param identity  身份
     * @param idxs      功能索引列表
     */
    Observable<BaseResponse> resetFun(String teacherId, int identity, String idxs);
}
