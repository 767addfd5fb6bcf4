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

/** The start: consent agreed, then the main screen with the tabs the server serves. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void agreeingShowsTheMainScreenWithTheServedTabs() {
        AppHost host = new AppHost();
        host.launch();
        assertFalse(host.main.mainShown);
        host.answerConsent(true);

        assertTrue(host.main.mainShown);
        assertEquals(Arrays.asList("首页", "识别", "证件", "我的", "清理", "活动"), AppHost.tabTitles(host.main));
        // The identify tab is the module the app's initializer registered, created by TabManager.
        assertTrue(TabManager.getInstance().getModules().get(1) instanceof TypedFragmentModule);
        assertTrue(PrivacyActivity.hasShownPrivacy(host.main));
    }
}
