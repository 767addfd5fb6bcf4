/*
 * Runs the age-change flow from the 识别 tab's 变老相机 entry. Picking 60岁 must pass 60 as the long
 * extra age, and the chooser dialog tagged selectPicTip leads to the album, which answers with a
 * generated photo (sizes 64, 64). The result page must receive an image URL containing
 * /local-result/. Saving there must open the save-success page and leave a decodable picture in
 * the album MediaStoreAlbum watches.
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
import app.solnotia.identify.AgeChangeSelectPicActivity;
import app.solnotia.identify.ChangeAgeResultActivity;
import app.solnotia.identify.SelectAgeActivity;
import scanresult.dialog.SaveSuccessActivity;

/** Face age: the 识别 grid's 变老相机, an age, a photo from the album, the Tencent answer, saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class FaceAgeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void anAlbumPhotoComesBackAgedAndIsSavedToTheAlbum() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        AppHost.tapTab(host.main, 1); // the 识别 tab

        assertTrue(AppHost.tap(host.main, "变老相机"));
        SelectAgeActivity ages = (SelectAgeActivity) host.openStarted(host.main);
        assertTrue(AppHost.tap(ages, "60岁"));
        AgeChangeSelectPicActivity pick = (AgeChangeSelectPicActivity) host.openStarted(ages);
        // getLongExtra falls back to 0 for a missing or int-typed extra, so either case fails
        // here, as does any age other than the one tapped.
        assertEquals(60, pick.getIntent().getLongExtra("age", 0));

        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        pick.findViewById(AppResources.id.tv_select_pic).performClick();
        AppHost.settle();
        // The chooser is a DialogFragment, so its album button lives in getDialog()'s views, not
        // in the activity's view tree.
        DialogFragment chooser = (DialogFragment) pick.getSupportFragmentManager().findFragmentByTag("selectPicTip");
        chooser.getDialog().findViewById(AppResources.id.tv_album).performClick();
        AppHost.settle();
        Intent picker = AppHost.pickAlbumPhoto(pick, 64, 64);
        assertEquals(Intent.ACTION_PICK, picker.getAction());

        pick.findViewById(AppResources.id.ll_result).performClick();
        AppHost.settle();
        ChangeAgeResultActivity result = (ChangeAgeResultActivity) host.openStarted(pick);
        assertTrue(result.getIntent().getStringExtra("resultImgUrl").contains("/local-result/"));

        // Opened before the save, so the first picture it holds afterwards is the one the save
        // wrote.
        MediaStoreAlbum album = MediaStoreAlbum.open();
        result.findViewById(AppResources.id.tv_save).performClick();
        AppHost.settle();
        assertTrue(host.openStarted(result) instanceof SaveSuccessActivity);
        // decodeFile returns null for a path it cannot decode, which this rules out for the saved
        // picture.
        assertNotNull(BitmapFactory.decodeFile(album.pictures.get(0).getPath()));
    }
}
