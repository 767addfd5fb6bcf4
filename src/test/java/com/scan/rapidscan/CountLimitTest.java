/*
 * Runs three album counts in one day from the 扫描次数 page. Each count goes through album pick, crop
 * page, start count and the watch-an-ad tip, with the tip's result handed back to the crop page by
 * hand. The first two counts must open the count result page and the third the limit page. The
 * limit page's 拍照识物，领取红包 entry must then open the scan reward page. The helper returns whatever
 * the crop page started last, so it serves both outcomes.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.scan.identify.ui.identify.page.count.CountAdTipActivity;
import app.scan.identify.ui.identify.page.count.CountCropActivity;
import app.scan.identify.ui.identify.page.count.CountLimitActivity;
import app.scan.identify.ui.identify.page.count.CountResultActivity;
import app.scan.identify.ui.identify.page.count.CountSampleActivity;
import app.scan.reward.ScanRewardActivity;

/** Count limit: two album counts a day through the watch-an-ad tip, the third opens the limit page, which leads to the scan reward. */
@RunWith(RobolectricTestRunner.class)
public class CountLimitTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theThirdAlbumCountOfTheDayOpensTheLimitPage() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        AppHost.tapTab(host.main, 1); // the 识别 tab
        assertTrue(AppHost.tap(host.main, "扫描次数"));
        CountSampleActivity sample = (CountSampleActivity) host.openStarted(host.main);
        // All three counts start from the same sample page in one app session; only the third may
        // hit the limit.
        assertTrue(countAnAlbumPhoto(host, sample) instanceof CountResultActivity);
        assertTrue(countAnAlbumPhoto(host, sample) instanceof CountResultActivity);
        CountLimitActivity limit = (CountLimitActivity) countAnAlbumPhoto(host, sample);
        assertTrue(AppHost.tap(limit, "拍照识物，领取红包"));
        assertTrue(host.openStarted(limit) instanceof ScanRewardActivity);
    }

    /** Counts an album photo from the count page, through the watch-an-ad tip; the page that opens after. */
    private static Activity countAnAlbumPhoto(AppHost host, CountSampleActivity sample) throws Exception {
        sample.findViewById(AppResources.id.ll_album).performClick();
        AppHost.settle();
        // The returned picker intent is not checked here; only the photo handed back to the sample
        // page matters.
        AppHost.pickAlbumPhoto(sample, 860, 540);
        CountCropActivity crop = (CountCropActivity) host.openStarted(sample);
        crop.findViewById(AppResources.id.iv_start_count).performClick();
        AppHost.settle();
        // Captured before the tip opens, because receiveResult needs this exact intent to find the
        // request code of the crop page's startActivityForResult call.
        Intent asked = Shadows.shadowOf(crop).getNextStartedActivityForResult().intent;
        CountAdTipActivity tip = (CountAdTipActivity) host.openStarted(crop);
        tip.findViewById(AppResources.id.cl_operation).performClick(); // watch the ad: the format fails, the app goes on
        AppHost.settle();
        // Robolectric does not pass a finished activity's result to its caller by itself, so the
        // tip's result code is forwarded here. The crop page then chooses which page to start.
        Shadows.shadowOf(crop).receiveResult(asked, Shadows.shadowOf(tip).getResultCode(), null);
        AppHost.settle();
        // CountResultActivity for the first two counts, CountLimitActivity once the day's limit is
        // reached.
        return host.openStarted(crop);
    }
}
