package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.identify.camera.IdentifyCameraActivity;

/** The 识别 tab shows the tools the server's typeIds name, in that order (the measure tile with its line); a tool opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyGridTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theGridListsTheConfiguredToolsAndOpensOne() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        while (Shadows.shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            // the popups the main screen opened on its own
        }
        Shadows.shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA);

        AppHost.tapTab(host.main, 1);
        List<String> texts = AppHost.visibleTexts(host.main);
        int measure = texts.indexOf("测量");
        assertTrue(texts.toString(), measure >= 0);
        assertEquals(List.of("测量", "手机变尺子，测距离测高度", "二维码识别", "文字识别"), texts.subList(measure, measure + 4));

        AppHost.clickText(host.main, "文字识别");
        Activity camera = host.openStarted(host.main);
        assertTrue(camera instanceof IdentifyCameraActivity);
        assertEquals(2, camera.getIntent().getIntExtra("IDENTIFY_TYPE", -1));
    }
}
