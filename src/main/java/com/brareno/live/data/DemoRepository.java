/*
 * Singleton repository giving callers one facade over a remote and a local source. Each network
 * call goes straight to the HttpDataSource, and each credential read or write to the
 * LocalDataSource. It adds no caching or merging of its own. getInstance builds it once, and its
 * first call fixes both sources for the life of the process.
 */
package com.brareno.live.data;

import com.brareno.live.data.source.HttpDataSource;
import com.brareno.live.data.source.LocalDataSource;
import com.brareno.live.entity.DemoEntity;
import com.brareno.mvvm.base.BaseModel;
import com.brareno.mvvm.http.BaseResponse;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 示例 Repository：网络数据与本地数据
 * </pre>
 */
public class DemoRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * Volatile, so the unlocked read in getInstance never sees a half-built instance.
     */
    private volatile static DemoRepository INSTANCE = null;
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    private DemoRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Only the sources of the first call are kept; every caller shares one instance.
     */
    public static DemoRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        // The unlocked check keeps later calls off the lock. The second check, under the lock,
        // stops two threads that both saw null from building two instances.
        if (INSTANCE == null) {
            synchronized (DemoRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DemoRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The source's Observable is returned as built. Its errors, threading and subscription timing
     * are whatever that source gives it.
     */
    @Override
    public Observable<Object> login() {
        return mHttpDataSource.login();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return mHttpDataSource.demoGet();
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String catalog) {
        return mHttpDataSource.demoPost(catalog);
    }

    @Override
    public Observable<DemoEntity> loadMore() {
        return mHttpDataSource.loadMore();
    }

    @Override
    public Observable<BaseResponse> loginOut() {
        return mHttpDataSource.loginOut();
    }

    /**
     * Credential calls pass through unchanged, so the handling of null or missing values belongs
     * to the local source.
     */
    @Override
    public void saveUserName(String userName) {
        mLocalDataSource.saveUserName(userName);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }
}
