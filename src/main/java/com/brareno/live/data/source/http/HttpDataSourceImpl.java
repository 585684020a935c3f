package com.brareno.live.data.source.http;

import com.brareno.live.data.source.HttpDataSource;
import com.brareno.live.entity.DemoEntity;
import com.brareno.mvvm.http.BaseResponse;

import io.reactivex.Observable;

/**
 * HttpDataSource over ApiService. Every call is a POST to the server; the demo calls use the
 * banner path with the default catalog.
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /** demoGet 和 loadMore 请求的栏目 */
    private static final String DEFAULT_CATALOG = "1";

    private volatile static HttpDataSourceImpl INSTANCE = null;
    private final ApiService apiService;

    /**
     * Only the ApiService of the first call is kept.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Signs the stored user in again: refreshToken swaps the cached token for a new one, which
     * the OkHttp client caches. Emits the server's answer.
     */
    @Override
    public Observable<Object> login() {
        return apiService.refreshToken().map(response -> (Object) response);
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return apiService.demoPost(DEFAULT_CATALOG);
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String catalog) {
        return apiService.demoPost(catalog);
    }

    /**
     * Emits the demo payload of an accepted answer; a refused or empty answer emits nothing.
     */
    @Override
    public Observable<DemoEntity> loadMore() {
        return apiService.demoPost(DEFAULT_CATALOG)
                .filter(response -> response.isOk() && response.getData() != null)
                .map(BaseResponse::getData);
    }

    @Override
    public Observable<BaseResponse> loginOut() {
        return apiService.loginOut();
    }
}
