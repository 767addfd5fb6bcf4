/*
 * Drives the cartoon flow end to end under Robolectric. It launches the app and agrees to consent,
 * opens the tile, chooses the album and answers the picker with a 64×64 JPEG. It then taps change,
 * gets past the video tip and checks that the result page's file path decodes as an image. Each
 * page is opened from the intent its predecessor started.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.fragment.app.DialogFragment;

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

    /**
     * Started once for the class, before any app request goes out.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void anAlbumPhotoComesBackAsACartoon() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // Agreeing lets the main screen go on past the consent page.
        host.answerConsent(true);
        AppHost.tapTab(host.main, 1); // the 识别 tab

        assertTrue(AppHost.tap(host.main, "AI绘画"));
        SolnoTiaActivity2 intro = (SolnoTiaActivity2) host.openStarted(host.main);
        // Granted before tapping try so the image permission check passes.
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        intro.findViewById(AppResources.id.ll_try).performClick();
        AppHost.settle();
        DialogFragment chooser = (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("selectPicTip");
        chooser.getDialog().findViewById(AppResources.id.tv_album).performClick();
        AppHost.settle();
        Intent picker = AppHost.pickAlbumPhoto(intro, 64, 64);
        // ACTION_PICK shows that the album button opened the picker.
        assertEquals(Intent.ACTION_PICK, picker.getAction());

        // The page after the picker is started by the intro, not the main screen.
        SolnoTiaActivity change = (SolnoTiaActivity) host.openStarted(intro);
        change.findViewById(AppResources.id.tv_change).performClick();
        AppHost.settle();
        DialogFragment videoTip = (DialogFragment) change.getSupportFragmentManager().findFragmentByTag("commonVideoTip");
        videoTip.getDialog().findViewById(AppResources.id.tv_operation).performClick(); // watch the ad: the reward format fails, the app goes on
        AppHost.settle();
        SolnoTiaResultActivity result = (SolnoTiaResultActivity) host.openStarted(change);
        // decodeFile returns null unless the path names a readable image.
        assertNotNull(BitmapFactory.decodeFile(result.getIntent().getStringExtra("cartoonFilePath")));
    }
}
