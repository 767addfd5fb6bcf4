package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config5.AppJsonConfigApi;
import app.config5.PullUpAppConfigApi;
import app.privacy.SplashManager;

/**
 * The remote configs: at start the app-JSON and pull-up configs come from the server,
 * are kept for 12 hours, and the pull-up config's splash time sets how long the app must be away
 * before the splash shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigCacheTest {

    private static final long TWELVE_HOURS = 12L * 60 * 60 * 1000;

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theConfigsAreFetchedKeptAndApplied() throws Exception {
        long before = System.currentTimeMillis();
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);

        JSONObject appJson = AppJsonConfigApi.getInstance().getCachedData();
        JSONObject pullUp = PullUpAppConfigApi.getInstance().getCachedData();
        assertFalse(appJson.getBoolean("isNativefeed"));
        assertFalse(appJson.getJSONObject("AdshowPopup").getBoolean("onoff"));
        assertEquals(2, pullUp.getInt("countFree"));
        assertEquals("npVideo", pullUp.getString("userLabelAnchor"));
        for (JSONObject kept : new JSONObject[]{appJson, pullUp}) {
            long expiredAt = kept.getLong("expiredAt");
            assertTrue(expiredAt >= before + TWELVE_HOURS && expiredAt <= System.currentTimeMillis() + TWELVE_HOURS);
        }
        // splash2Time 0 (seconds): the splash shows again after any time away, not after the built-in 30 s.
        assertEquals(pullUp.getInt("splash2Time") * 1000L, SplashManager.getInstance().getConfig().getMaxTimeout());
    }
}
