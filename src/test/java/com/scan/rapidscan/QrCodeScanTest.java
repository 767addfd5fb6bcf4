/*
 * Checks the QR page's scan entry against the album. First a plain light-grey JPEG is inserted
 * through MediaStore; scanning it must only show a toast and start no page. Then a code is made
 * from typed text and saved through the preview, and a second scan must open a result page showing
 * that text. Both scans click the same view, so the second one runs after the save has added the
 * code picture.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.core.AppResources;

/** 二维码识别's scan reads the newest album picture: a photo without a code ends in a toast, a code the app saved shows its text. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi") // a phone's screen, whose 250dp code view (750px) takes the app's whole 600px code
public class QrCodeScanTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aQrCodeSavedToTheAlbumIsScannedToItsText() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        while (Shadows.shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            // the popups the main screen opened on its own
        }
        Shadows.shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        MediaStoreAlbum.open(); // with a photo without a code in it
        ContentResolver resolver = AppHost.app().getContentResolver();
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.MediaColumns.DISPLAY_NAME, "photo.jpg");
        // insert returns the new image's content URI, and openOutputStream writes the JPEG into
        // it. try-with-resources closes the stream, so the file is complete before the scan reads
        // it.
        try (OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo))) {
            Bitmap plain = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            // One flat grey colour over 300 by 200 pixels leaves no pattern to decode.
            plain.eraseColor(Color.LTGRAY);
            plain.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        AppHost.tapTab(host.main, 1);
        assertTrue(AppHost.tap(host.main, "二维码识别"));
        Activity page = host.openStarted(host.main);
        View scan = page.findViewById(AppResources.id.ll_scan_qr_code);

        scan.performClick();
        AppHost.settle();
        assertNotNull(AppHost.findText(ShadowToast.getLatestToast().getView(), "未识别到二维码/条形码"));
        // Null means the failed scan started nothing, so the later openStarted(page) returns only
        // what the second scan opens.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());

        String text = "https://example.com/rapidscan?scan=7";
        ((EditText) page.findViewById(AppResources.id.et_content)).setText(text);
        AppHost.clickText(page, "生成二维码");
        Activity create = host.openStarted(page);
        AppHost.clickText(create, "完成");
        // The preview activity is not kept; only its save tap matters, since it puts the new code
        // picture into the album.
        AppHost.clickText(host.openStarted(create), "保存");

        scan.performClick();
        AppHost.settle();
        Activity result = host.openStarted(page);
        // The list of visible texts is the failure message, so a mismatch shows what the result
        // page held.
        assertTrue(AppHost.visibleTexts(result).toString(), AppHost.visibleTexts(result).contains(text));
    }
}
