/*
 * Launches the app and agrees, then clicks the first child of the fourth item in the tab bar. It
 * checks the bar's page index and the texts on screen: one page's text must appear and another
 * page's must be gone.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppResources;
import app.privacy.PrivacyActivity;
import app.tabs.TabManager;
import fragment.module.TypedFragmentModule;

/** Tapping a tab of the main screen shows its page. */
@RunWith(RobolectricTestRunner.class)
public class TabSwitchTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void tappingATabShowsItsPage() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        app.core.widget.ModuleTabBar bar = AppHost.findFirst(host.main.getWindow().getDecorView(), app.core.widget.ModuleTabBar.class);

        ((android.view.ViewGroup) ((android.view.ViewGroup) bar).getChildAt(3)).getChildAt(0).performClick();
        AppHost.settle();

        // The index is zero-based, matching getChildAt(3).
        assertEquals(3, bar.getCurPageIndex());
        assertTrue(AppHost.visibleTexts(host.main).contains("福利任务"));
        assertFalse(AppHost.visibleTexts(host.main).contains("识商品"));
    }
}
