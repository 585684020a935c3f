package com.brareno.live.utils;

import com.brareno.live.utils.interceptor.BaseDataInterceptor;
import com.brareno.live.utils.interceptor.TokenInterceptor;
import com.brareno.mvvm.utils.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit instance of the app: base URL Constants.baseUrl() as it is at each request,
 * Gson bodies, RxJava 2 Observables. Its OkHttp client carries the token (TokenInterceptor) and checks every answer's
 * status code (BaseDataInterceptor).
 */
public class RetrofitClient {
    //超时时间，秒
    private static final int DEFAULT_TIMEOUT = 20;

    private final Retrofit retrofit;

    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient() {
        // The token interceptor is outermost, so the status check sees the request with its
        // token and the token is cached whatever the status code says.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                // Each request goes to the server Constants.baseUrl() names now (切换服务器).
                .addInterceptor(chain -> {
                    HttpUrl base = HttpUrl.get(Constants.baseUrl());
                    return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
                })
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new BaseDataInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Constants.baseUrl())
                .build();
    }

    /**
     * Creates the implementation of an API interface such as ApiService.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
