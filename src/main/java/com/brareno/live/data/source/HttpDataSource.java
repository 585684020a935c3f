/*
 * Declares the network contract for login, logout, demo and load-more calls, each returning an
 * RxJava Observable.
 */
package com.brareno.live.data.source;

import com.brareno.live.entity.DemoEntity;
import com.brareno.mvvm.http.BaseResponse;

import io.reactivex.Observable;

public interface HttpDataSource {

    Observable<Object> login();

    Observable<BaseResponse<DemoEntity>> demoGet();

    Observable<BaseResponse<DemoEntity>> demoPost(String catalog);

    Observable<DemoEntity> loadMore();

    Observable<BaseResponse> loginOut();

}
