package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.solnotia.identify.SolnoTiaActivity;
import app.solnotia.identify.SolnoTiaActivity2;
import app.solnotia.identify.SolnoTiaResultActivity;

/** AI cartoon: the 识别 grid's AI绘画, a photo from the album, the Tencent cartoon answer on the result page. */
@RunWith(RobolectricTestRunner.class)
public class AiCartoonTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void anAlbumPhotoComesBackAsACartoon() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        AppHost.tapTab(host.main, 1); // the 识别 tab

        assertTrue(AppHost.tap(host.main, "AI绘画"));
        SolnoTiaActivity2 intro = (SolnoTiaActivity2) host.openStarted(host.main);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        intro.findViewById(AppResources.id.ll_try).performClick();
        AppHost.settle();
        DialogFragment chooser = (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("selectPicTip");
        chooser.getDialog().findViewById(AppResources.id.tv_album).performClick();
        AppHost.settle();
        Intent picker = Shadows.shadowOf(intro).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Shadows.shadowOf(intro).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(intro))));
        AppHost.settle();

        SolnoTiaActivity change = (SolnoTiaActivity) host.openStarted(intro);
        change.findViewById(AppResources.id.tv_change).performClick();
        AppHost.settle();
        DialogFragment videoTip = (DialogFragment) change.getSupportFragmentManager().findFragmentByTag("commonVideoTip");
        videoTip.getDialog().findViewById(AppResources.id.tv_operation).performClick(); // watch the ad: the reward format fails, the app goes on
        AppHost.settle();
        SolnoTiaResultActivity result = (SolnoTiaResultActivity) host.openStarted(change);
        assertNotNull(BitmapFactory.decodeFile(result.getIntent().getStringExtra("cartoonFilePath")));
    }

    private static File photo(Activity activity) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 160, 140));
        File file = new File(activity.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
