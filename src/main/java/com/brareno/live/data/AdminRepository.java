/*
 * Serves admin views that list and delete students and teachers and that read and reset a
 * teacher's functions. Each call is forwarded unchanged to the AdminSource given when the single
 * instance was first built. The results are RxJava Observables of BaseResponse, with lists of
 * people wrapped in PageResponse.
 */
package com.brareno.live.data;

import com.brareno.live.data.source.admin.AdminSource;
import com.brareno.live.entity.StudentEntity;
import com.brareno.live.entity.TeacherEntity;
import com.brareno.live.entity.TermsEntity;
import com.brareno.mvvm.base.BaseModel;
import com.brareno.mvvm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AdminRepository extends BaseModel implements AdminSource {
    /**
     * The field is volatile so that a thread reading a non-null INSTANCE outside the lock sees a
     * fully constructed repository, not a partly built one.
     */
    private volatile static AdminRepository INSTANCE = null;
    private final AdminSource mAdminSource;

    public AdminRepository(AdminSource adminSource) {
        this.mAdminSource = adminSource;
    }

    /**
     * The second null test inside the lock stops two threads that both passed the first test from
     * each building an instance. adminSource is used only on the very first call, and later calls
     * return the existing instance whatever source they pass.
     */
    public static AdminRepository getInstance(AdminSource adminSource) {
        if (INSTANCE == null) {
            synchronized (AdminRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdminRepository(adminSource);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Observable<BaseResponse> smsCode(String fun, String phone) {
        return null;
    }

    @Override
    public Observable<BaseResponse<PageResponse<StudentEntity>>> studentQuery(String lastId, String query) {
        return mAdminSource.studentQuery(lastId, query);
    }

    @Override
    public Observable<BaseResponse> studentDel(String studentId) {
        return mAdminSource.studentDel(studentId);
    }

    @Override
    public Observable<BaseResponse<PageResponse<TeacherEntity>>> teacherQuery(String lastId, String query) {
        return mAdminSource.teacherQuery(lastId, query);
    }

    @Override
    public Observable<BaseResponse> teacherDel(String teacherId) {
        return mAdminSource.teacherDel(teacherId);
    }

    @Override
    public Observable<BaseResponse<ArrayList<TermsEntity>>> teacherFuns(String teacherId) {
        return mAdminSource.teacherFuns(teacherId);
    }

    @Override
    public Observable<BaseResponse> resetFun(String teacherId, int identity, String idxs) {
        return mAdminSource.resetFun(teacherId, identity, idxs);
    }
}
