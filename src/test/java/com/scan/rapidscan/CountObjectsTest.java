/*
 * Counts the built-in sample picture instead of a photo. From the 识别 tab's 扫描次数 entry it opens the
 * sample page, taps the sample view, starts the count on the crop page and reads the result page.
 * The asserted 9 and unit 根 come from the sample's stored count result, so changing that asset
 * changes these expectations.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.scan.identify.ui.identify.page.count.CountCropActivity;
import app.scan.identify.ui.identify.page.count.CountResultActivity;
import app.scan.identify.ui.identify.page.count.CountSampleActivity;

/** Count objects: the 识别 grid's 扫描次数, the rebar sample picture counted, the count on the result page. */
@RunWith(RobolectricTestRunner.class)
public class CountObjectsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theSamplePictureIsCounted() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        // Only the camera permission is granted, unlike the album flows, since nothing is read
        // from the album on this path.
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA");
        AppHost.tapTab(host.main, 1); // the 识别 tab

        assertTrue(AppHost.tap(host.main, "扫描次数"));
        CountSampleActivity sample = (CountSampleActivity) host.openStarted(host.main);
        assertTrue(AppHost.visibleTexts(sample).contains("数钢筋"));
        // Tapping the sample view rather than the album button sends the rebar sample, whose
        // stored result gives the 9 below, to the crop page.
        sample.findViewById(AppResources.id.count_sample_view).performClick();
        AppHost.settle();
        CountCropActivity crop = (CountCropActivity) host.openStarted(sample);
        crop.findViewById(AppResources.id.iv_start_count).performClick();
        AppHost.settle();
        // No ad tip comes between crop and result on this path, so the result page is the crop
        // page's next start.
        CountResultActivity result = (CountResultActivity) host.openStarted(crop);
        TextView number = result.findViewById(AppResources.id.tv_count_number);
        assertEquals("9", number.getText().toString()); // the rebar sample's 9 boxes (assets/countResult)
        assertEquals("根", ((TextView) result.findViewById(AppResources.id.tv_count_unit)).getText().toString());
    }
}
