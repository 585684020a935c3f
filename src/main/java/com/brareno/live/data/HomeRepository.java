/*
 * Keeps one process-wide repository around a HomeSource. getInstance creates it lazily with
 * double-checked locking, and later calls return that first instance and ignore their argument.
 * volatile makes the fully built instance visible to threads that skip the lock.
 */
package com.brareno.live.data;

import com.brareno.live.data.source.home.HomeSource;
import com.brareno.mvvm.base.BaseModel;

public class HomeRepository extends BaseModel implements HomeSource {

    private static volatile HomeRepository INSTANCE = null;

    private final HomeSource mHomeSource;

    public HomeRepository(HomeSource homeSource) {
        mHomeSource = homeSource;
    }

    public static HomeRepository getInstance(HomeSource homeSource) {
        if (INSTANCE == null) {
            synchronized (HomeRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeRepository(homeSource);
                }
            }
        }
        return INSTANCE;
    }

}
