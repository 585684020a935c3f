/*
 * Pins three mvvm behaviours under Robolectric: XEventBus delivers a post only to listeners
 * registered when it is posted, and ViewAdapter.onClickCommand with throttling lets one click run
 * per CLICK_INTERVAL of the shadow clock. UserManager with CacheUtils keeps the user, its flags,
 * the first-launch flag and the token in storage that outlives UserManager's static fields. Logout
 * clears the user and the token but leaves the first-launch flag.
 */
package com.brareno.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brareno.mvvm.binding.command.BindingCommand;
import com.brareno.mvvm.binding.viewadapter.view.ViewAdapter;
import com.brareno.mvvm.user.UserEntity;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.utils.CacheUtils;
import com.brareno.mvvm.utils.event.EventListener;
import com.brareno.mvvm.utils.event.PostData;
import com.brareno.mvvm.utils.event.XEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The rules of com.brareno.mvvm that the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest {

    @Test
    public void eventBusReachesOnlyRegisteredListeners() {
        List<String> got = new ArrayList<>();
        EventListener room = data -> got.add("room " + data.getType());
        EventListener admin = data -> got.add("admin " + data.getType());
        XEventBus.getDefault().register(room);
        XEventBus.getDefault().register(admin);
        // admin leaves before any post, so it gets nothing; room gets type 2 but not type 3, which
        // is posted after it left.
        XEventBus.getDefault().unregister(admin);

        XEventBus.getDefault().post(PostData.create(2));
        XEventBus.getDefault().unregister(room);
        XEventBus.getDefault().post(PostData.create(3));

        assertEquals(List.of("room 2"), got);
    }

    @Test
    public void throttledClickRunsTheCommandOncePerSecond() {
        int[] runs = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        ViewAdapter.onClickCommand(view, new BindingCommand(() -> runs[0]++), true);

        view.performClick();
        view.performClick();
        assertEquals(1, runs[0]);
        // Exactly one interval on the shadow clock is enough for the next click to run.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ViewAdapter.CLICK_INTERVAL));
        view.performClick();
        assertEquals(2, runs[0]);

        // Rebound with throttling off, both quick clicks run, taking runs from 2 to 4.
        ViewAdapter.onClickCommand(view, new BindingCommand(() -> runs[0]++), false);
        view.performClick();
        view.performClick();
        assertEquals(4, runs[0]);
    }

    @Test
    public void signedInUserAndSettingsOutliveARestartAndLogoutClearsThem() throws Exception {
        UserEntity user = new UserEntity();
        user.setName("王明");
        // funs is a JSON string of flags, and the menuClass read back through funInfo() comes from
        // it.
        user.setFuns("{\"menuClass\":true}");
        UserManager.setUser(user);
        CacheUtils.setFirst(false);
        CacheUtils.setAuthStr("token-1");

        forgetInMemoryUser();

        assertEquals("王明", UserManager.getUser().getName());
        assertTrue(UserManager.funInfo().isMenuClass());
        assertFalse(CacheUtils.isFirst());
        assertEquals("token-1", CacheUtils.authStr());

        UserManager.logout();
        forgetInMemoryUser();
        // After logout getUser() still returns a user, with an empty name, and authStr() returns
        // an empty string.
        assertEquals("", UserManager.getUser().getName());
        assertFalse(UserManager.funInfo().isMenuClass());
        assertEquals("", CacheUtils.authStr());
        assertFalse("what isn't the user's stays", CacheUtils.isFirst());
    }

    /** A new process starts with nothing in memory: only what was stored is read back. */
    private static void forgetInMemoryUser() throws Exception {
        for (String name : new String[]{"user", "funInfo"}) {
            Field field = UserManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // Static fields take null as the target; the names must match UserManager's fields or
            // getDeclaredField throws.
            field.set(null, null);
        }
    }
}
