/*
 * Starts from a first launch, where the guide shows and welcome_join is absent. It swipes
 * banner_view twice to reach banner_three, taps join, and expects LoginActivity on top with the
 * first-launch flag cleared.
 */
package com.brareno.live.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brareno.live.AppTest;
import com.brareno.live.ui.login.LoginActivity;
import com.brareno.mvvm.utils.CacheUtils;

import org.junit.Test;

public class WelcomeActivityTest extends AppTest {

    @Test
    public void joinOnTheLastGuidePageOpensTheLoginScreen() {
        host.launch();
        assertNull("join shows only on the last page", host.findOrNull("welcome_join"));
        // Two swipes reach banner_three, the page that carries welcome_join.
        host.swipe("banner_view", 1);
        host.swipe("banner_view", 1);
        assertNotNull(host.find("banner_three"));

        host.click("welcome_join");

        assertEquals(LoginActivity.class, host.top().getClass());
        assertFalse("the next launch skips the guide", CacheUtils.isFirst());
    }
}
