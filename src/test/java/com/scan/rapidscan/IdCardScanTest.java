/*
 * Goes through the ID-card scan from the main screen to the result page. Tapping the ID-card entry
 * opens CertificateScanActivity, and tapping its album button starts a picker, which
 * AppHost.pickAlbumPhoto answers with an 860×540 image. The picked photo is recognised and
 * CertificateResultActivity opens with the fields, after which the scan page finishes.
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
import certificate.result.CertificateResultActivity;
import com.obmeren.identify.ui.page.certificate.result.CertificateScanActivity;

/** ID card: the 证件 tab's ID card, a photo from the album, the fields the local Baidu OCR answered on the result page. */
@RunWith(RobolectricTestRunner.class)
public class IdCardScanTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void anAlbumPhotoOfAnIdCardShowsTheRecognisedFields() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        // Grants the camera and image permissions, so neither the scan page nor the album asks for
        // them at run time.
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        AppHost.tapTab(host.main, 2); // the 证件 tab

        // Opening the scan page from the ID-card entry runs through settle before the started
        // activity is taken.
        host.main.findViewById(AppResources.id.ll_id_card).performClick();
        AppHost.settle();
        CertificateScanActivity scan = (CertificateScanActivity) host.openStarted(host.main);
        scan.findViewById(AppResources.id.album_button).performClick();
        AppHost.settle();
        // The helper answers the scan page's album request, and the returned intent confirms that
        // the request was an ACTION_PICK.
        Intent picker = AppHost.pickAlbumPhoto(scan, 860, 540);
        assertEquals(Intent.ACTION_PICK, picker.getAction());

        // The result page is started from the scan page, not from main, so it is taken from the
        // scan page's started activities.
        CertificateResultActivity result = (CertificateResultActivity) host.openStarted(scan);
        java.util.List<String> shown = AppHost.visibleTexts(result);
        assertTrue(shown.contains("姓名"));
        assertTrue(shown.contains("本地替身服务：未做真实识别")); // the name the local OCR answered
        // The scan page finishes once it hands over to the result page, so going back skips it.
        assertTrue(scan.isFinishing());
    }
}
