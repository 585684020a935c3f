/*
 * Implements the administrator data source as a single shared instance that passes each call
 * straight to the Retrofit ApiService it was built with. The only thing it adds is the fixed page
 * size for the student and teacher list queries. Callers get it through getInstance and can drop
 * it with destroyInstance, after which the next getInstance builds a fresh one.
 */
package com.brareno.live.data.source.admin;

import com.brareno.live.data.PageResponse;
import com.brareno.live.data.source.http.ApiService;
import com.brareno.live.entity.StudentEntity;
import com.brareno.live.entity.TeacherEntity;
import com.brareno.live.entity.TermsEntity;
import com.brareno.mvvm.http.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

public class AdminSourceImpl implements AdminSource {

    /**
     * Marked volatile so that the first null check in getInstance, which runs outside the lock,
     * cannot see a half-constructed instance published by another thread.
     */
    private static volatile AdminSourceImpl INSTANCE = null;

    private ApiService apiService;

    /**
     * Uses double-checked locking, so only the first call while INSTANCE is null creates it. Any
     * apiService passed on later calls is ignored until destroyInstance clears the field.
     */
    public static AdminSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (AdminSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdminSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the shared field; code still holding the old reference keeps using it and its
     * ApiService.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AdminSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse> smsCode(String fun, String phone) {
        return apiService.smsCode(fun, phone);
    }

    @Override
    public Observable<BaseResponse<PageResponse<StudentEntity>>> studentQuery(String lastId, String query) {
        // The page size always comes from PageResponse.PAGE_SIZE, never from the caller. lastId
        // marks where the previous page ended, and query is passed through as the search text.
        return apiService.studentQuery(lastId, PageResponse.PAGE_SIZE, query);
    }

    @Override
    public Observable<BaseResponse> studentDel(String studentId) {
        return apiService.studentDel(studentId);
    }

    @Override
    public Observable<BaseResponse<PageResponse<TeacherEntity>>> teacherQuery(String lastId, String query) {
        return apiService.teacherQuery(lastId, PageResponse.PAGE_SIZE, query);
    }

    @Override
    public Observable<BaseResponse> teacherDel(String teacherId) {
        return apiService.teacherDel(teacherId);
    }

    @Override
    public Observable<BaseResponse<ArrayList<TermsEntity>>> teacherFuns(String teacherId) {
        return apiService.teacherFuns(teacherId);
    }

    @Override
    public Observable<BaseResponse> resetFun(String teacherId, int identity, String idxs) {
        // identity is sent as its decimal text, and idxs is sent exactly as the caller built it,
        // with no splitting or checking here.
        return apiService.resetFun(teacherId, identity, idxs);
    }

}
