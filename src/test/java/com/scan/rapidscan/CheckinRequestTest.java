/*
 * Exercises the check-in endpoint through the app's own HttpRequest class rather than the UI.
 * After launch and consent, a first POST to Home/Checkin with checkinType 1 must return a model
 * with a positive coin field. It must also raise UserCenterManager's coin total by exactly that
 * amount, and a second call the same day must fail. The checkin helper writes each callback into a
 * fresh Result and settles before returning, so the callbacks have run when the asserts read it.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core2.ApiUrls;
import app.core2.UserCenterManager;
import ralrovel.cfo9.drnhjos6.http.HttpRequest;

/** A check-in through the app's request class: it adds coins; a second one the same day fails. */
@RunWith(RobolectricTestRunner.class)
public class CheckinRequestTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void aCheckinAddsCoinsAndASecondOneIsRefused() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        // Read after consent and before either request, as the baseline: 200 before and a reply
        // with coin 30 must give 230 after.
        int before = UserCenterManager.getInstance().getCoin();

        Result first = checkin();
        assertNotNull(first.model);
        assertTrue(first.model.optInt("coin") > 0);
        assertEquals(before + first.model.optInt("coin"), UserCenterManager.getInstance().getCoin());

        Result second = checkin();
        // The refusal must show on all three callbacks at once: no model, a failure message, and
        // onFinished reporting false.
        assertNull(second.model);
        assertNotNull(second.failure);
        assertEquals(Boolean.FALSE, second.finished);
    }

    private static Result checkin() {
        Result result = new Result();
        HttpRequest.ofPost(ApiUrls.getV2BaseUrl(), "Home/Checkin").addParam("checkinType", 1)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        result.model = model;
                    }

                    @Override
                    public void onFailure(String message) {
                        result.failure = message;
                    }

                    @Override
                    public void onFinished(boolean success) {
                        result.finished = success;
                    }
                });
        // Without settling, the callbacks could still be queued, and the returned Result would
        // hold only nulls.
        AppHost.settle();
        return result;
    }

    /**
     * Filled from the anonymous callback. Boolean rather than boolean, so a callback that never
     * ran stays null instead of reading as false.
     */
    private static final class Result {
        JSONObject model;
        String failure;
        Boolean finished;
    }
}
