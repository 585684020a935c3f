/*
 * Wires each repository to its network data source so that callers get a ready-made repository.
 * Every provider asks the RetrofitClient instance for an ApiService and passes it to the matching
 * source's getInstance. It then hands that source to the repository's getInstance. The demo
 * provider is the only one that also adds a local data source. Callers do not need to call these
 * providers in any order, because each one builds what it needs on its own.
 */
package com.brareno.live.app;

import com.brareno.live.data.AdminRepository;
import com.brareno.live.data.DemoRepository;
import com.brareno.live.data.HomeRepository;
import com.brareno.live.data.LoginRepository;
import com.brareno.live.data.MineRepository;
import com.brareno.live.data.RoomRepository;
import com.brareno.live.data.source.HttpDataSource;
import com.brareno.live.data.source.LocalDataSource;
import com.brareno.live.data.source.admin.AdminSourceImpl;
import com.brareno.live.data.source.home.HomeSourceImpl;
import com.brareno.live.data.source.http.ApiService;
import com.brareno.live.data.source.http.HttpDataSourceImpl;
import com.brareno.live.data.source.local.LocalDataSourceImpl;
import com.brareno.live.data.source.login.LoginSourceImpl;
import com.brareno.live.data.source.mine.MineSourceImpl;
import com.brareno.live.data.source.room.RoomSourceImpl;
import com.brareno.live.utils.RetrofitClient;

/**
 * Builds each repository from an ApiService. The login, mine, room, home and admin repositories
 * are shared singletons, so repeated calls return the instance built first.
 */
public class Injection {
    /**
     * 提供【示例】数据方法
     */
    public static DemoRepository provideDemoRepository() {
        // The demo repository is the only one built from two sources, an HTTP source wrapping the
        // ApiService and a local source. Both are passed together to DemoRepository.getInstance.
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        HttpDataSource httpDataSource = HttpDataSourceImpl.getInstance(apiService);
        LocalDataSource localDataSource = LocalDataSourceImpl.getInstance();
        return DemoRepository.getInstance(httpDataSource, localDataSource);
    }

    /**
     * 提供【login】数据方法
     */
    public static LoginRepository provideLoginRepository() {
        // A fresh ApiService is requested on every call, even when LoginRepository already exists.
        // In that case the repository keeps its first source and does not use the source built
        // from this ApiService. The same holds for the mine, room, home and admin providers below.
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        return LoginRepository
                .getInstance(LoginSourceImpl.getInstance(apiService));
    }

    /**
     * 提供【mine】数据方法
     */
    public static MineRepository provideMineRepository() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        return MineRepository
                .getInstance(MineSourceImpl.getInstance(apiService));
    }

    /**
     * 提供【room】数据方法
     */
    public static RoomRepository provideRoomRepository() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        return RoomRepository
                .getInstance(RoomSourceImpl.getInstance(apiService));
    }

    /**
     * 提供【home】数据方法
     */
    public static HomeRepository provideHomeRepository() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        return HomeRepository
                .getInstance(HomeSourceImpl.getInstance(apiService));
    }

    /**
     * 提供【admin】数据方法
     */
    public static AdminRepository provideAdminRepository() {
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        return AdminRepository
                .getInstance(AdminSourceImpl.getInstance(apiService));

    }
}
