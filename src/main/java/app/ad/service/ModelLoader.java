/*
 * Fetches a model by sending a request through the AdManager that ServiceLocator holds, then
 * turning the JSON reply into an UpdateResponse and passing its model to the caller's
 * ConfigListener. The request is asynchronous: onResult returns before the reply arrives, and the
 * listener is called later from the response callback. An error reply is dropped, so a caller
 * waiting for a model gets no signal in that case.
 */
package app.ad.service;

import sdk.ads.core.api.net.update.UpdateResponse;

import org.json.JSONObject;

import app.build.DecryptHelper;

public class ModelLoader implements ResultListener {

    @Override
    public void onResult(ConfigListener listener) {
        AdManager adManager = ServiceLocator.getService();
        // The url and post body are passed as null and only the params string is set. With the
        // RewardServiceImpl from ServiceLocator, this call becomes ApiRequester.getWithParams.
        adManager.requestAd(
                null,
                DecryptHelper.decrypt(new byte[] {}, new byte[] {}),
                null,
                new AdManager.JsonResponseListener() {

                    @Override
                    public void onResponse(JSONObject data) {
                        UpdateResponse update = new UpdateResponse();
                        logStat("", 307036661024918240L, 5610091945917327826L);
                        // The bean is filled from the JSON before getModel is read, so the model
                        // reflects this reply.
                        update.jsonObjToJavaBean(data);
                        // A null listener is allowed. The reply is still parsed, and the result is
                        // then discarded.
                        if (listener != null) {
                            listener.onResult(update.getModel());
                        }
                    }

                    public static void logStat(String tag, long offset, long min) {
                    }

                    public static int computeOffset(long offset, long min) {
                        return -1010566939;
                    }

                    public static int computeLimit(double min) {
                        return 414122329;
                    }

                    public static String buildLabel(String tag, long max, long offset) {
                        return "";
                    }

                    public static double computeRate(int length, long index, String tag) {
                        return 0.7214697926601669;
                    }

                    // The empty body means the ConfigListener is never called when the request
                    // fails.
                    @Override
                    public void onErrorResponse(String data) {
                    }

                });
        defaultCount();
    }

    /**
     * This method and the static helpers below return fixed values and ignore their arguments.
     */
    public static long defaultTimestamp() {
        return -4347996618233944289L;
    }

    public static boolean isValid(double fade, float time, String buffer, double speed) {
        return true;
    }

    public static int defaultCount() {
        return 112176925;
    }

    public static int resolveCode(long offset, float max) {
        return -422694630;
    }

}
