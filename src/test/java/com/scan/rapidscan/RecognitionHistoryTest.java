/*
 * Makes one recognition by the album-photo path, using a 200 by 150 photo, and taps copy on the
 * result page. It then opens the history list from the main screen and expects today's date among
 * its texts. Finally it clicks the first row of rv_item and checks that the detail page shows the
 * recognised text.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.identify.camera.HistoryDetailActivity;
import app.identify.camera.HistoryListActivity;

/** A recognised text the user saved is listed under today in the recognition history and opens in its detail page. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionHistoryTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aSavedRecognitionIsInTheHistory() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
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
        // The copy tap is the only save step the test takes before opening the history.
        AppHost.clickText(result, "复制");

        AppHost.clickText(host.main, "识别记录");
        Activity list = host.openStarted(host.main);
        assertTrue(list instanceof HistoryListActivity);
        // Formats the date as yyyy-MM-dd with the default locale and time zone: a four-digit year,
        // then a two-digit month and day, joined by hyphens.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).contains(today));

        RecyclerView covers = list.findViewById(AppResources.id.rv_item);
        // getChildAt(0) is the first laid-out row. With no rows it returns null, and the click
        // throws.
        covers.getChildAt(0).performClick();
        AppHost.settle();
        Activity detail = host.openStarted(list);
        assertTrue(detail instanceof HistoryDetailActivity);
        List<String> texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("本地替身服务：未做真实识别"));
    }
}
