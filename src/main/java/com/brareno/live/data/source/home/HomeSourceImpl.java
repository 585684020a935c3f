/*
 * Holds one HomeSource implementation built around an ApiService. getInstance creates it once
 * under a class lock. destroyInstance drops it, so the next getInstance builds a fresh one with
 * the ApiService passed at that time.
 */
package com.brareno.live.data.source.home;

import com.brareno.live.data.source.http.ApiService;

/**
 * HomeSourceImpl 数据仓库实现
 */

public class HomeSourceImpl implements HomeSource {

    private static volatile HomeSourceImpl INSTANCE = null;

    //网络
    private ApiService apiService;

    public static HomeSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HomeSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HomeSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }
}
