/*
 * Runs the audit scan end to end under Robolectric. A launched, consented app taps the 识商品 row,
 * and the camera page's album button starts a pick. The test answers that pick with a generated
 * photo (sizes 860, 540), then confirms on the camera page. It then requires the result page it
 * opens to show the keyword text the recognition call returned.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.identify.audit.AuditScanResultActivity;
import app.scanner.identify.ui.identify.audit.scan.AuditCameraActivity;

/** Audit scan: a row of the 首页 tab, a photo from the album cropped, the local Baidu answer on the result page. */
@RunWith(RobolectricTestRunner.class)
public class AuditScanTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, before any AppHost is built, so every request the app makes
        // during the test meets an already running server.
        AppHost.startServer();
    }

    @Test
    public void anAlbumPhotoIsRecognisedAndShown() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        // Both permissions are granted before the camera page exists, so its camera and album
        // steps do not stop at a permission request.
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        assertTrue(AppHost.tap(host.main, "识商品"));
        AuditCameraActivity camera = (AuditCameraActivity) host.openStarted(host.main);
        camera.findViewById(AppResources.id.album_button).performClick();
        // Settling lets the album pick actually start, so pickAlbumPhoto has a pending pick to
        // answer and can return its intent.
        AppHost.settle();
        Intent picker = AppHost.pickAlbumPhoto(camera, 860, 540);
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        camera.findViewById(AppResources.id.tv_confirm).performClick();
        AppHost.settle();
        // openStarted takes the activity the camera page started last and brings it up, so the
        // cast fails if confirming opened anything else.
        AuditScanResultActivity result = (AuditScanResultActivity) host.openStarted(camera);
        assertTrue(AppHost.visibleTexts(result).contains("本地替身服务：未做真实识别")); // the keyword the local Baidu answered
    }
}
