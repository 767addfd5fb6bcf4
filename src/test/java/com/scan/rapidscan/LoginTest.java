/*
 * Checks that logging in again keeps the same user. The launch logs in first, and the test records
 * the ad id and token that AdSdkManager holds. It then calls SdkManager.login again and expects
 * both values to be unchanged.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads5.AdSdkManager;
import app.sdk.login.SdkManager;

/** The login against the server: it creates a user, and a second login finds the same one. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aSecondLoginFindsTheSameUser() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        // The values captured after the launch's own login serve as the baseline for the second
        // one.
        String user = AdSdkManager.getInstance().getAdId();
        String token = AdSdkManager.getInstance().getToken2();
        assertNotNull(user);

        // A second login through the same SDK manager, with no callback object passed.
        SdkManager.getInstance().login(host.main, null);
        AppHost.settle();

        assertEquals(user, AdSdkManager.getInstance().getAdId());
        assertEquals(token, AdSdkManager.getInstance().getToken2());
    }
}
