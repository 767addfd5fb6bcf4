/*
 * Makes a QR code from a typed URL and checks it end to end. The generate page's field is filled,
 * and two more pages lead to the preview. The preview's image is decoded with ZXing and must give
 * back the same string. Saving is then checked twice: by its toast, and by the first album
 * picture, whose size must equal the on-screen content view.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.core.AppResources;
import app.qrcode.QrCodePreviewActivity;

/** A QR code made from typed text: the preview shows a code that reads back as the text, and saving it puts the page's picture of it in the album. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeCreateTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aTypedTextBecomesASavedQrCode() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        while (Shadows.shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            // the popups the main screen opened on its own
        }
        Shadows.shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppHost.tapTab(host.main, 1);
        // The assert fails the test here when tap reports false for the entry text.
        assertTrue(AppHost.tap(host.main, "二维码识别"));
        Activity generate = host.openStarted(host.main);

        String text = "https://example.com/rapidscan?id=42";
        ((EditText) generate.findViewById(AppResources.id.et_content)).setText(text);
        AppHost.clickText(generate, "生成二维码");
        Activity create = host.openStarted(generate);
        AppHost.clickText(create, "完成");
        Activity preview = host.openStarted(create);

        assertTrue(preview instanceof QrCodePreviewActivity);
        ImageView code = preview.findViewById(AppResources.id.iv_qr_code);
        // The cast requires a BitmapDrawable, and read throws when no code is found. So the test
        // fails unless the image is a QR code of exactly the typed text.
        assertEquals(text, read(((BitmapDrawable) code.getDrawable()).getBitmap()));

        MediaStoreAlbum album = MediaStoreAlbum.open();
        AppHost.clickText(preview, "保存");
        assertNotNull(AppHost.findText(ShadowToast.getLatestToast().getView(), "保存成功"));
        // The album holds the picture of the code and its text as the page shows them.
        View shown = preview.findViewById(AppResources.id.ll_content);
        Bitmap saved = BitmapFactory.decodeFile(album.pictures.get(0).getPath());
        // Matching the ll_content view's width and height ties the saved picture to the page's
        // whole content area, not to the code bitmap alone.
        assertEquals(shown.getWidth(), saved.getWidth());
        assertEquals(shown.getHeight(), saved.getHeight());
    }

    /**
     * Copies the bitmap's ARGB pixels row by row, with a stride equal to the width, wraps them as
     * a luminance source, binarizes them with HybridBinarizer and decodes with QRCodeReader.
     * decode throws when it finds no code, so an unreadable image fails the test with an
     * exception.
     */
    private static String read(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
