package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import java.time.Clock;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import app.newcomer.reward.checkin.activity.CheckInActivity;
import app.newcomer.sdk.checkin.CheckinFeedActivity;
import app.newcomer.sdk.service.NewcomerService;

/**
 * The newcomer gift page after the start; closing it sets the newcomer alarm, which the next day
 * opens the check-in popup with the server's day coins.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckinTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theGiftPageClosedSetsTheAlarmThatOpensTheCheckinPopup() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);

        Activity gift = host.openStarted(host.main);
        assertTrue(gift instanceof CheckinFeedActivity);
        List<String> giftTexts = AppHost.visibleTexts(gift);
        assertTrue(giftTexts.toString(), giftTexts.containsAll(List.of("新人见面礼", "2000", "金币")));
        gift.findViewById(R.id.iv_close).performClick();
        AppHost.settle();
        assertTrue(gift.isFinishing());

        AlarmManager alarms = (AlarmManager) AppHost.app().getSystemService(Context.ALARM_SERVICE);
        Intent alarm = Shadows.shadowOf(Shadows.shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("NewcomerService_newcomer", alarm.getAction());

        // The next day the user is no newcomer any more; the alarm goes off.
        server.LocalServer.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)));
        // The popup's buttons pulse forever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildService(NewcomerService.class, alarm).create().startCommand(0, 1);
        AppHost.settle();

        Activity checkin = host.openStarted(host.main);
        assertTrue(checkin instanceof CheckInActivity);
        List<String> texts = AppHost.visibleTexts(checkin);
        assertTrue(texts.toString(), texts.containsAll(List.of("100", "可领1次", "150", "第2天", "普通签到(50金币)")));
    }
}
