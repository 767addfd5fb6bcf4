/*
 * Walks the X-ray path from the main activity's second tab. The X光模拟器 tile opens the body part
 * picker, tv_left_hand opens the scan activity, and tv_start_scan opens the result activity. The
 * result's iv_result must show the left-hand result drawable. Each activity is taken from the
 * intent its predecessor started, after AppHost.settle.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.identify.result.ScanBodyActivity;
import app.identify.result.ScanResultActivity;
import app.identify.result.SelectBodyPartActivity;

/** X-ray scan: the 识别 grid's X光模拟器, the left hand, a scan, the left hand's picture on the result page. */
@RunWith(RobolectricTestRunner.class)
public class XRayScanTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aScannedLeftHandShowsTheLeftHandResult() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA");
        AppHost.tapTab(host.main, 1); // the 识别 tab

        assertTrue(AppHost.tap(host.main, "X光模拟器"));
        SelectBodyPartActivity parts = (SelectBodyPartActivity) host.openStarted(host.main);
        parts.findViewById(AppResources.id.tv_left_hand).performClick();
        AppHost.settle();
        ScanBodyActivity scan = (ScanBodyActivity) host.openStarted(parts);
        scan.findViewById(AppResources.id.tv_start_scan).performClick();
        AppHost.settle();

        ScanResultActivity result = (ScanResultActivity) host.openStarted(scan);
        ImageView picture = result.findViewById(AppResources.id.iv_result);
        // getCreatedFromResId reports the resource the drawable was loaded from, so this holds
        // only if the image was set from that resource id.
        assertEquals(AppResources.drawable.pub_identify_4_left_hand_result,
                Shadows.shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
