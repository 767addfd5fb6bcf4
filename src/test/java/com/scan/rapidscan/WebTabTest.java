package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import app.tabs.TabManager;
import app.util2.Constants;
import app.webjs.PhoneInfoJsBridge;
import app.webview.redpacket.RedpacketWebFragment;
import web.JsAdBridge;

/** The web tab (QFQ_WEB): tapped, it shows the app's web page, loaded in its WebView with the app's JS bridges added. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theWebTabLoadsItsPageWithTheBridges() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);

        assertEquals("活动", AppHost.tabTitles(host.main).get(5));
        AppHost.tapTab(host.main, 5);

        RedpacketWebFragment page = (RedpacketWebFragment) TabManager.getInstance().getModules().get(5).getFragment();
        assertTrue(page.isVisibleToUser);
        ShadowWebView web = Shadows.shadowOf(AppHost.findFirst(page.getView(), WebView.class));
        // The page reads its url argument under a hidden name, so it loads the app's own default page.
        assertEquals(Constants.DEFAULT_URL, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("DRQFQ") instanceof JsAdBridge);
        assertTrue(web.getJavascriptInterface("QFQ_SYSTEM") instanceof PhoneInfoJsBridge);
    }
}
