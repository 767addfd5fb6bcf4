/*
 * Checks the hot start: the main activity is paused and stopped, the test waits longer than 30
 * seconds of real time, and the activity is then started and resumed. The app must then start
 * DefaultSplashActivity exactly once, with "splash2" as its code extra.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.privacy.DefaultSplashActivity;

/** Back in the foreground after more than 30 s away, the app shows its splash page again. */
@RunWith(RobolectricTestRunner.class)
public class HotStartSplashTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void returningAfterHalfAMinuteShowsTheSplash() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        // Clears the activities already started by launch and consent, so the next started
        // activity can only come from the return to the foreground.
        Shadows.shadowOf(host.main).clearNextStartedActivities();

        AppHost.taskRunning();
        // Pause then stop takes the main screen to the background, in the order Android calls
        // those lifecycle steps.
        host.mainController.pause().stop();
        AppHost.settle();
        // A real 31-second wait, over the 30-second threshold, so this test takes at least that
        // long to run.
        Thread.sleep(31_000);
        host.mainController.start().resume();
        AppHost.settle();

        Intent splash = Shadows.shadowOf(AppHost.app()).getNextStartedActivity();
        assertNotNull(splash);
        assertEquals(DefaultSplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("splash2", splash.getStringExtra("code"));
        // Exactly one activity is started on return, so a second splash would fail here.
        assertNull(Shadows.shadowOf(AppHost.app()).getNextStartedActivity());
    }
}
