package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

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
        AppHost.startServer();
    }

    @Test
    public void anAlbumPhotoIsRecognisedAndShown() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        assertTrue(AppHost.tap(host.main, "识商品"));
        AuditCameraActivity camera = (AuditCameraActivity) host.openStarted(host.main);
        camera.findViewById(AppResources.id.album_button).performClick();
        AppHost.settle();
        Intent picker = Shadows.shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Shadows.shadowOf(camera).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(camera))));
        AppHost.settle();
        camera.findViewById(AppResources.id.tv_confirm).performClick();
        AppHost.settle();
        AuditScanResultActivity result = (AuditScanResultActivity) host.openStarted(camera);
        assertTrue(AppHost.visibleTexts(result).contains("本地替身服务：未做真实识别")); // the keyword the local Baidu answered
    }

    /** A phone-sized album photo. */
    private static File photo(Activity activity) throws Exception {
        int[] pixels = new int[860 * 540];
        java.util.Random grain = new java.util.Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(200 + grain.nextInt(50), 200 + grain.nextInt(50), 200 + grain.nextInt(50));
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 860, 540, Bitmap.Config.ARGB_8888);
        File file = new File(activity.getCacheDir(), "dish.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
