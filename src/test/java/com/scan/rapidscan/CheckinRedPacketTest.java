package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.time.Clock;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import app.checkin.VideoRewardActivity;
import app.newcomer.sdk.service.NewcomerService;

/**
 * The red-packet check-in of the check-in popup: the reward splash shows the day's top reward from
 * the server's coin list; the reward video can't load here, so the popup closes without a check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinRedPacketTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theRedPacketCheckinShowsTheDaysTopReward() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Activity gift = host.openStarted(host.main);
        gift.findViewById(R.id.iv_close).performClick();
        AppHost.settle();
        // The next day the newcomer alarm opens the check-in popup.
        AlarmManager alarms = (AlarmManager) AppHost.app().getSystemService(Context.ALARM_SERVICE);
        Intent alarm = Shadows.shadowOf(Shadows.shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        server.LocalServer.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)));
        ShadowChoreographer.setPaused(true);
        Robolectric.buildService(NewcomerService.class, alarm).create().startCommand(0, 1);
        AppHost.settle();
        Activity checkin = host.openStarted(host.main);

        checkin.findViewById(R.id.btn_red_packet).performClick();
        AppHost.settle();

        Activity splash = host.openStarted(checkin);
        assertTrue(splash instanceof VideoRewardActivity);
        // Day 1 of the server's coin list.
        assertEquals("最高100金币", ((TextView) splash.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(checkin.isFinishing());
    }
}
