/*
 * Drives the thermal imaging flow under Robolectric. From the main activity's second tab, the
 * 热成像扫描仪 tile leads to a guide dialog, whose tv_experience button opens the tip activity; its
 * tv_watch button then opens the thermal activity. There the infoTip dialog is dismissed and shown
 * again from iv_info_icon. Each step clicks a view, calls AppHost.settle, and takes the next
 * activity from the one that started it, so the steps must run in this order.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.thermal.imagery.ThermalImageActivity;
import app.thermal.imagery.ThermalImageTipActivity;

/** Thermal imaging: the 识别 grid's 热成像扫描仪, its guide, the watch-an-ad tip, the thermal page and its info dialog. */
@RunWith(RobolectricTestRunner.class)
public class ThermalImagingTest {

    /**
     * Runs once for the whole class, before the test method starts.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theGridTileOpensTheThermalPageWithItsInfo() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA");
        AppHost.tapTab(host.main, 1); // the 识别 tab

        assertTrue(AppHost.tap(host.main, "热成像扫描仪"));
        // The guide is a child fragment of QFQ_IDENTIFY, so it is found through that fragment's
        // child manager, not the activity's. A null at either lookup ends the test with a
        // NullPointerException.
        DialogFragment guide = (DialogFragment) host.main.getSupportFragmentManager().findFragmentByTag("QFQ_IDENTIFY")
                .getChildFragmentManager().findFragmentByTag("thermalImageGuide"); // the first visit shows the guide
        guide.getDialog().findViewById(AppResources.id.tv_experience).performClick();
        AppHost.settle();
        ThermalImageTipActivity tip = (ThermalImageTipActivity) host.openStarted(host.main);
        tip.findViewById(AppResources.id.tv_watch).performClick(); // the video fails, the app goes on
        AppHost.settle();
        ThermalImageActivity thermal = (ThermalImageActivity) host.openStarted(tip);

        DialogFragment info = (DialogFragment) thermal.getSupportFragmentManager().findFragmentByTag("infoTip"); // shown on the first use
        info.getDialog().findViewById(AppResources.id.tv_know).performClick();
        AppHost.settle();
        // The next click must add this same fragment instance back, because the final assertion
        // checks the reference held here.
        assertFalse(info.isAdded());
        thermal.findViewById(AppResources.id.iv_info_icon).performClick();
        AppHost.settle();
        assertTrue(info.isAdded());
    }
}
