/*
 * Checks that three dynamic launcher shortcuts exist after consent, then clicks ll_word on a
 * Robolectric widget built from ScanAppWidgetProvider. The click must start DataTransferActivity.
 * That activity is built with the click's intent, and the intent it starts is handed to the main
 * activity through newIntent. The main activity must then have started IdentifyCameraActivity with
 * identify type 2 and source appWidget.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.core.content.pm.ShortcutManagerCompat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.core.AppResources;
import app.identify.camera.DataTransferActivity;
import app.identify.camera.IdentifyCameraActivity;
import app.widget.scan.ScanAppWidgetProvider;

/** The launcher shortcuts are published, and a home-screen widget button opens its tool through the launcher. */
@RunWith(RobolectricTestRunner.class)
public class WidgetShortcutTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void widgetWordButtonOpensWordRecognition() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        assertEquals(3, ShortcutManagerCompat.getDynamicShortcuts(AppHost.app()).size());

        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(AppHost.app()));
        // createWidget returns the new widget id, which getViewFor uses to give back the view
        // built from the pub_identify_4_widget layout.
        int widget = widgets.createWidget(ScanAppWidgetProvider.class, AppResources.layout.pub_identify_4_widget);
        widgets.getViewFor(widget).findViewById(AppResources.id.ll_word).performClick();
        Intent clicked = Shadows.shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(DataTransferActivity.class.getName(), clicked.getComponent().getClassName());

        // setup takes the activity through create, start and resume, so anything it starts for the
        // widget intent is already in its shadow's started list.
        Activity transfer = Robolectric.buildActivity(DataTransferActivity.class, clicked).setup().get();
        host.mainController.newIntent(Shadows.shadowOf(transfer).getNextStartedActivity());
        AppHost.settle();

        Intent opened = null;
        // Drains every intent the main activity started and keeps the last one aimed at
        // IdentifyCameraActivity. The check therefore does not depend on the camera start being
        // the first or only one.
        for (Intent next; (next = Shadows.shadowOf(host.main).getNextStartedActivity()) != null; ) {
            if (IdentifyCameraActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
        }
        assertNotNull(opened);
        // The identify type is read from inside the dataBundle extra, not as a top-level extra.
        assertEquals(2, opened.getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
        assertEquals("appWidget", opened.getStringExtra("source"));
    }
}
