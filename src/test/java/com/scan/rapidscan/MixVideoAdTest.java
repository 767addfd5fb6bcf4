package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.task.AdBuilder;
import app.core3.ServiceManager;

/**
 * The mixed video (reward video or full screen, whichever pays more), asked for as a web page asks
 * through AdJsBridge.openMixVideo, with ad codes the server's config doesn't have: the page is
 * answered once, without a reward.
 */
@RunWith(RobolectricTestRunner.class)
public class MixVideoAdTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aMixVideoOfUnknownCodesIsAnsweredWithoutAReward() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        List<Boolean> answers = new ArrayList<>();

        ServiceManager.getAdService().loadVideoAd(new AdBuilder(host.main).setPair("page_reward", "page_fullscreen"),
                (success, code) -> answers.add(success));
        AppHost.settle();

        assertEquals(List.of(false), answers);
    }
}
