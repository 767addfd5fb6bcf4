package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
        AppHost.clickText(host.main, "二维码识别");
        Activity generate = host.openStarted(host.main);

        String text = "https://example.com/rapidscan?id=42";
        ((EditText) generate.findViewById(AppResources.id.et_content)).setText(text);
        AppHost.clickText(generate, "生成二维码");
        Activity create = host.openStarted(generate);
        AppHost.clickText(create, "完成");
        Activity preview = host.openStarted(create);

        assertTrue(preview instanceof QrCodePreviewActivity);
        ImageView code = preview.findViewById(AppResources.id.iv_qr_code);
        assertEquals(text, read(((BitmapDrawable) code.getDrawable()).getBitmap()));

        Album album = Robolectric.buildContentProvider(Album.class).create("media").get();
        AppHost.clickText(preview, "保存");
        // The album holds the picture of the code and its text as the page shows them.
        View shown = preview.findViewById(AppResources.id.ll_content);
        Bitmap saved = BitmapFactory.decodeFile(album.saved.getPath());
        assertEquals(shown.getWidth(), saved.getWidth());
        assertEquals(shown.getHeight(), saved.getHeight());
    }

    /** The device's media store as far as saving a picture goes: an inserted row is a file the app writes. */
    public static class Album extends ContentProvider {
        File saved;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            saved = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            Uri row = ContentUris.withAppendedId(uri, 1);
            Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(saved);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static String read(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
