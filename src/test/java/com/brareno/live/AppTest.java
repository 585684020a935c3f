package com.brareno.live;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkManagerImpl;

import com.brareno.live.app.AppViewModelFactory;
import com.brareno.live.app.Injection;
import com.brareno.live.data.LoginRepository;
import com.brareno.live.driver.Host;
import com.brareno.live.entity.CaptchaEntity;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.widget.floatview.EasyFloat;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the app's tests: the app runs under Robolectric as the manifest names it, against a
 * fresh backend stand-in on this machine, with Host playing the system's part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected final Host host = new Host();
    private final ExecutorService network = Executors.newSingleThreadExecutor();

    @Before
    public void startBackend() throws Exception {
        Host.startBackend(0);
        // The signed-in user is kept in memory across tests of one sandbox; start signed out.
        UserManager.logout();
        // So is the view-model factory, bound to the first test's Application (its folders):
        // let this test's Application make a new one.
        Field factory = AppViewModelFactory.class.getDeclaredField("INSTANCE");
        factory.setAccessible(true);
        factory.set(null, null);
        // And WorkManager, bound to the first Application that asked for it.
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field workManager = WorkManagerImpl.class.getDeclaredField(name);
            workManager.setAccessible(true);
            workManager.set(null, null);
        }
        // And the floats (the eye-care tint), whose activity callbacks went to that Application:
        // hand them to this one.
        Field floatsInitialized = EasyFloat.class.getDeclaredField("sInitialized");
        floatsInitialized.setAccessible(true);
        floatsInitialized.set(null, false);
        Field floats = EasyFloat.class.getDeclaredField("sFloats");
        floats.setAccessible(true);
        ((Map<?, ?>) floats.get(null)).clear();
        EasyFloat.init(RuntimeEnvironment.getApplication());
        // The app's requests are answered in the order it sends them, as over one connection:
        // screens send several at once, and a late answer overwrites what a later one showed.
        Scheduler network = Schedulers.from(host.counting(this.network));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> network);
    }

    @After
    public void closeApp() {
        host.closeAll();
        RxJavaPlugins.reset();
        network.shutdownNow();
    }

    /** Whether the top screen shows a fragment of this class. */
    protected boolean shows(Class<?> fragment) {
        return host.top() instanceof FragmentActivity
                && ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> fragment.isInstance(f) && f.isVisible());
    }

    /** Whether the top screen comes to show a fragment of this class. */
    protected boolean onScreen(Class<?> fragment) {
        return host.waitUntil(() -> shows(fragment));
    }

    /**
     * Signs in through the app's own data layer with the captcha the backend drew, and stores the
     * user as the login screen does. Returns the user.
     */
    protected UserEntity signIn(String phone, String password) {
        LoginRepository repository = Injection.provideLoginRepository();
        CaptchaEntity captcha = repository.captcha().blockingFirst().getData();
        CacheUtils.setPublicKey(captcha.getPublicKey());
        BaseResponse<UserEntity> response = repository.login(password, phone,
                Host.backend().captchaCode(captcha.getToken()), captcha.getToken()).blockingFirst();
        if (!response.isOk()) {
            throw new AssertionError("sign-in refused: " + response.getMessage());
        }
        CacheUtils.setPhone(phone);
        UserManager.setUser(response.getData());
        return response.getData();
    }
}
