/*
 * Runs one album-photo word recognition through the app, from consent to clipboard. It grants
 * camera and media access, opens the recognition camera from the second tab, picks a 200 by 150
 * photo and starts recognition. The result page must show the expected text. With media access
 * then withdrawn, two copy taps check the storage tip, and the clipboard must end up holding that
 * text.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.identify.camera.IdentifyWordResultActivity;

/** Word recognition from the album: the picked photo, cropped and sent, comes back as text the user can copy. */
@RunWith(RobolectricTestRunner.class)
public class PhotoRecognitionTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void anAlbumPhotoIsRecognisedAndItsTextCopied() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue.
        // The later openStarted calls then see only what the test's own taps start.
        while (Shadows.shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            // the popups the main screen opened on its own
        }
        Shadows.shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        AppHost.tapTab(host.main, 1);
        AppHost.clickText(host.main, "文字识别");
        Activity camera = host.openStarted(host.main);

        camera.findViewById(AppResources.id.album_button).performClick();
        AppHost.settle();
        AppHost.pickAlbumPhoto(camera, 200, 150);
        AppHost.clickText(camera, "开始识别");

        Activity result = host.openStarted(camera);
        assertTrue(result instanceof IdentifyWordResultActivity);
        // Kept in a variable because the clipboard check at the end compares against the same
        // string.
        String recognised = "本地替身服务：未做真实识别";
        assertTrue(AppHost.visibleTexts(result).contains(recognised));

        // Copying also saves the photo; without media access it asks first, and closing that tip lets a later tap ask again.
        Shadows.shadowOf(AppHost.app()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppHost.clickText(result, "复制");
        AppHost.settle();
        DialogFragment tip = (DialogFragment) ((FragmentActivity) result).getSupportFragmentManager().findFragmentByTag("storagePermissionTips");
        tip.getDialog().findViewById(AppResources.id.iv_close).performClick();
        AppHost.settle();
        // Checking the same tip object after the second tap shows that the page re-shows that one
        // fragment rather than a new one.
        assertFalse(tip.isAdded());
        AppHost.clickText(result, "复制");
        AppHost.settle();
        assertTrue(tip.isAdded());
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // trim() drops whitespace around the copied text, so only the text itself is compared.
        assertEquals(recognised, clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim());
    }
}
