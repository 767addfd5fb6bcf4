/*
 * Walks the refusal path of the privacy consent. The first no on PrivacyActivity keeps it open and
 * shows its second content section, and the exit text there finishes it. Once its result is handed
 * back, the main activity finishes too, and the consent is not recorded as shown.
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

/** Refusing the privacy consent: the second page, then the app closes. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void refusingConsentTwiceClosesTheApp() {
        AppHost host = new AppHost();
        host.launch();
        PrivacyActivity privacy = host.answerConsent(false);
        // The first refusal shows the second page; leaving from there closes the app.
        assertEquals(View.VISIBLE, privacy.findViewById(AppResources.id.ll_content_2).getVisibility());
        assertFalse(privacy.isFinishing());
        privacy.findViewById(AppResources.id.tv_exit_app).performClick();
        AppHost.settle();
        assertTrue(privacy.isFinishing());
        // The page's result only reaches the main activity when the host hands it over, which is
        // why main's finishing is checked only after this call.
        host.deliverResult(privacy);
        assertTrue(host.main.isFinishing());
        // The refusal must not be remembered as a shown consent.
        assertFalse(PrivacyActivity.hasShownPrivacy(host.main));
    }
}
