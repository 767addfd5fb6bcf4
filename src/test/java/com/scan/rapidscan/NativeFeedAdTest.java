package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.task.AdBuilder;
import app.ads2.AdListeners;
import app.core3.ServiceManager;

/**
 * The native feed ad, asked for as ad.view.NativeAdView asks (showInteractionAd with its layout,
 * click flag, size and ad code): the server's config maps the code to a GroMore native slot, the
 * ad comes back to the caller and is rendered into the container.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeFeedAdTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theNativeFeedAdIsShownInItsContainer() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Activity activity = host.main;
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        List<Object> shown = new ArrayList<>();
        List<String> errors = new ArrayList<>();

        ServiceManager.getAdService().showInteractionAd(new AdBuilder(activity, container)
                .setRetryCount(0)
                .setPreload(true)
                .setSize(852, 478)
                .setFirstName("qfq_native_feed"), new AdListeners.InteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow(int code, String msg) {
            }

            @Override
            public <T> void onAdShow(T ad) {
                shown.add(ad);
            }

            @Override
            public void onDislike() {
            }

            @Override
            public void onError(int code, String msg) {
                errors.add(code + " " + msg);
            }
        });
        AppHost.settle();

        assertEquals(new ArrayList<String>(), errors);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof GMNativeAd);
        // The ad is rendered into the container in the large-picture item layout.
        assertNotNull(container.findViewById(R.id.tv_listitem_ad_title));
    }
}
