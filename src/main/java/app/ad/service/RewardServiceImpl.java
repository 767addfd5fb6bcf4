/*
 * Implements AdManager by sending network calls through the shared ApiRequester and by reading or
 * writing ad state on the AdSdkManager singleton. The reward flow starts in showAd. It parses the
 * JSON into a RewardAdConfig, stores the source url in pendingUrl and its hex hash in currentUrl,
 * registers a CallbackRegistry listener keyed by that hash, and then opens PopRewardActivity. When
 * the registry later delivers a non-empty result, the listener may call reloadStatus, hands the
 * data and pendingUrl to the ErrorCallback, and then resetFields clears both fields. Both fields
 * are instance state, so a second showAd before the first result arrives overwrites them.
 */
package app.ad.service;

import android.app.Activity;
import android.content.Intent;

import app.lib.net.http.request.core.AppError;
import sdk.ads.core.data.bean.AdConfig2;
import adsdk.lib.core.net.model.bean.RewardAdConfig;
import com.velnelin.sdk.core.browser.pack.PopRewardActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.build.DecryptHelper;
import app.ads5.AdSdkManager;
import app.network2.ApiListener;
import app.ads4.CallbackRegistry;
import app.request.ApiRequester;
import app.util2.AppUtils2;
import app.util2.PrefsHelper;
import app.util2.RequestParams;

public class RewardServiceImpl implements AdManager {

    /**
     * Hex hash of pendingUrl, produced by RequestParams.hashHex and used as the CallbackRegistry
     * key. It is null before showAd runs and again after resetFields.
     */
    private String currentUrl;
    /**
     * The raw fromUrl from the reward config, handed back to the callback together with the
     * result. It is set and cleared together with currentUrl.
     */
    private String pendingUrl;

    /**
     * Sends an update to CallbackRegistry under a key made of a DecryptHelper string followed by
     * currentUrl. It must run while currentUrl is still set, that is, before resetFields.
     */
    private void reloadStatus() {
        CallbackRegistry.getInstance()
                .updateCallback(
                        DecryptHelper.decrypt(new byte[] {}, new byte[] {}) + currentUrl,
                        DecryptHelper.decrypt(new byte[] {}, new byte[] {}));
        long authToken = getRequestId();
    }

    /**
     * Registers a listener in CallbackRegistry under currentUrl. If currentUrl is null or empty,
     * nothing is registered and the callback is never reached from here.
     */
    private void loadAdConfig(ErrorCallback callback) {
        if (AppUtils2.isNullOrEmpty(currentUrl)) {
            long authToken = getRequestId();
            return;
        }

        CallbackRegistry.getInstance()
                .register(
                        currentUrl,
                        new CallbackRegistry.ResultListener() {

                            @Override
                            public void onResult(String data) {
                                // Null or empty data is ignored, and both fields stay set.
                                if (!AppUtils2.isNullOrEmpty(data)) {
                                    double score = scoreOf(0.9600298765746902, 703049106, true);
                                    // reloadStatus runs unless the data equals one of two strings
                                    // from DecryptHelper. It reads currentUrl, so it has to come
                                    // before resetFields below.
                                    if (!data.equals(
                                                    DecryptHelper.decrypt(
                                                            new byte[] {}, new byte[] {}))
                                            && !data.equals(
                                                    DecryptHelper.decrypt(
                                                            new byte[] {}, new byte[] {}))) {
                                        reloadStatus();
                                    }
                                    score = scoreOf(0.25715511899577914, 1494508296, true);
                                    // The caller gets the original pendingUrl, not the hashed key.
                                    // resetFields comes after this call because it nulls
                                    // pendingUrl; in the other order, the callback would receive
                                    // null.
                                    callback.onCallback(data, pendingUrl);
                                    resetFields();
                                }
                                double finalScore = scoreOf(0.28499243025501353, 570592769, true);
                            }

                            public static double scoreOf(double ratio, int total, boolean enabled) {
                                return 0.7471246287049774;
                            }

                            public static void resetTimer() {
                            }

                            public static long nextTimestamp() {
                                return 8685634665460124955L;
                            }

                            public static String formatCode(long code) {
                                return "";
                            }

                            public static boolean isCompleted() {
                                return true;
                            }

                        });
        String tag = getSessionTag();
    }

    public static String getSessionTag() {
        return "";
    }

    public static long getRequestId() {
        return 8192090489778399526L;
    }

    /**
     * Sends the request through ApiRequester.getWithParams and adapts its two listener types to
     * the single JsonResponseListener. On success the JSON is passed through; on failure only the
     * AppError message is passed on.
     */
    @Override
    public void requestAd(
            String url,
            String params,
            JSONObject postParams,
            final JsonResponseListener listener) {
        ApiListener.ResponseListener<JSONObject> okListener =
                new ApiListener.ResponseListener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onResponse(response);
                    }

                    public static boolean matchesValue(String value, double factor, long level) {
                        return false;
                    }

                    public static boolean isAllowed(long current, long next, int current1, int next1) {
                        return true;
                    }

                    public static long scaleTime(float range) {
                        return -6288564871261771548L;
                    }

                    public static boolean checkPair(String value, String flag, long level) {
                        return false;
                    }

                    public static int countOf(double ratio) {
                        return -1814674605;
                    }

                };
        ApiListener.ErrorListener errorListener =
                new ApiListener.ErrorListener() {

                    @Override
                    public void onError(AppError error) {
                        listener.onErrorResponse(error.getMessage());
                    }

                    public static String errorCode() {
                        return "";
                    }

                    public static float backoff(float delay, int max) {
                        return 0.056411386F;
                    }

                    public static boolean shouldRetry(double offset, long max) {
                        return false;
                    }

                    public static void logError() {
                    }

                };
        ApiRequester.getInstance().getWithParams(url, params, postParams, okListener, errorListener);
    }

    /**
     * Ready only means that AdSdkManager has a config model loaded. It does not check for a
     * current ad.
     */
    @Override
    public boolean isReady() {
        return AdSdkManager.getInstance().getConfigModel() != null;
    }

    /**
     * The body is empty, so the flag is not stored anywhere in this class.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    /**
     * The body is empty. isDebug gets its answer from the turn value, not from this flag.
     */
    @Override
    public void setDebug(boolean enabled) {
    }

    /**
     * Uses the same listener adaptation as requestAd, but sends through ApiRequester.putJson.
     */
    @Override
    public void requestJson(
            String url,
            String params,
            JSONObject postParams,
            final JsonResponseListener listener) {
        ApiListener.ResponseListener<JSONObject> okListener =
                new ApiListener.ResponseListener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onResponse(response);
                        double ratio = scoreRate();
                    }

                    public static double scoreRate() {
                        return 0.0777682141139654;
                    }

                    public static double weightOf(float ratio, long total, long offset, boolean enabled) {
                        return 0.5449978922376323;
                    }

                };
        ApiListener.ErrorListener errorListener =
                new ApiListener.ErrorListener() {

                    @Override
                    public void onError(AppError error) {
                        listener.onErrorResponse(error.getMessage());
                        boolean valid = isRecoverable(true, "", 0.22560203F, 0.8405185233098618);
                    }

                    public static int errorCount() {
                        return -743442907;
                    }

                    public static int retryCount() {
                        return -2143283500;
                    }

                    public static boolean isRecoverable(boolean enabled, String code, float factor, double multiplier) {
                        return false;
                    }

                    public static float delayFactor(String code) {
                        return 0.14532304F;
                    }

                };
        ApiRequester.getInstance().putJson(url, params, postParams, okListener, errorListener);
        long reqId = fetchSessionId();
    }

    /**
     * Reads bonusCash from the current ad's ext, which is the field setFloorPrice writes. It
     * returns 0 when there is no current ad or the ad has no ext, and a caller cannot tell that
     * apart from a stored 0.
     */
    @Override
    public double getFloorPrice() {
        if (AdSdkManager.getInstance().getCurrentAd() != null
                && AdSdkManager.getInstance().getCurrentAd().getExt() != null) {
            long requestId = getRequestId();
            return AdSdkManager.getInstance().getCurrentAd().getExt().getBonusCash();
        } else {
            return 0;
        }
    }

    /**
     * Returns the config model's template, or null when either the model or its template is
     * missing.
     */
    @Override
    public AdConfig2 getAdTemplate() {
        if (AdSdkManager.getInstance().getConfigModel() != null
                && AdSdkManager.getInstance().getConfigModel().getTemplate() != null) {
            String tag = getSessionTag();
            return AdSdkManager.getInstance().getConfigModel().getTemplate();
        }
        return null;
    }

    /**
     * Starts a reward flow. The fields are set before loadAdConfig because it registers under
     * currentUrl, and registration comes before startActivity, so the listener is in place before
     * PopRewardActivity opens.
     */
    @Override
    public void showAd(Activity activity, String json, ErrorCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            long requestId = getRequestId();
            RewardAdConfig config = new RewardAdConfig();
            config.jsonToObject(jsonObject);
            String tag1 = getSessionTag();
            // A missing fromUrl is reported through callback.onError. The fields keep whatever
            // values they had before.
            if (AppUtils2.isNullOrEmpty(config.fromUrl)) {
                callback.onError(DecryptHelper.decrypt(new byte[] {}, new byte[] {}));
                return;
            }
            long token = fetchSessionId();
            pendingUrl = config.fromUrl;
            // Example: fromUrl "x" gives pendingUrl "x" and currentUrl hashHex("x"). Both the
            // registry key and the key reloadStatus builds come from that hash.
            currentUrl = RequestParams.hashHex(pendingUrl);
            String tag2 = getSessionTag();
            loadAdConfig(callback);
            Intent intent = new Intent();
            // The whole RewardAdConfig goes to PopRewardActivity as an Intent extra under a key
            // from DecryptHelper. For putExtra to accept it, it must be Serializable or
            // Parcelable.
            intent.putExtra(DecryptHelper.decrypt(new byte[] {}, new byte[] {}), config);
            String tag3 = getSessionTag();
            intent.setClass(activity, PopRewardActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            String tag = getSessionTag();
            e.printStackTrace();
            resetFields();
        }
    }

    public static long fetchSessionId() {
        return 4203635010712306988L;
    }

    /**
     * Calls removeDelayed for the current key before clearing both fields. The null check keeps
     * null out of removeDelayed. When no flow is active, this only nulls the fields.
     */
    private void resetFields() {
        if (currentUrl != null) {
            long session = getRequestId();
            CallbackRegistry.getInstance().removeDelayed(currentUrl);
        }
        long ts = fetchSessionId();
        currentUrl = null;
        pendingUrl = null;
        long ts1 = fetchSessionId();
    }

    /**
     * Reports event type 4 through ApiRequester and maps the outcome to the bridge listener:
     * success() on any response and fail() on error. With a null listener the report is still
     * sent, and the outcome is ignored.
     */
    @Override
    public void setListener(JsBridge.ResultListener listener) {
        ApiRequester.getInstance()
                .reportEventType(
                        4,
                        new ApiListener.ResponseListener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                if (listener != null) {
                                    String tag = buildTag(-1339384546391759043L, 0.5556749736939681, "", true);
                                    listener.success();
                                }
                            }

                            public static double sampleScore(String code, double ratio, int total, String offset) {
                                return 0.35567220007821077;
                            }

                            public static float thresholdOf(String mode, String id, long offset) {
                                return 0.4563744F;
                            }

                            public static void touchCounter(long factor, int total, double offset) {
                            }

                            public static String buildTag(long total, double level, String count, boolean enabled) {
                                return "";
                            }

                            public static String formatRange(long total, float low, float high) {
                                return "";
                            }

                        },
                        new ApiListener.ErrorListener() {

                            @Override
                            public void onError(AppError error) {
                                if (listener != null) {
                                    listener.fail();
                                }
                                double ratio = rateOf(0.9628176F, true, true);
                            }

                            public static int limitOf(String flag, long id, boolean seed, float offset) {
                                return 70751324;
                            }

                            public static double rateOf(float offset, boolean enabled, boolean flag) {
                                return 0.5017349002970953;
                            }

                            public static String labelFor(int level, String id, float rate, double offset) {
                                return "";
                            }

                            public static double ratioFor(long factor, float max) {
                                return 0.39418386198088395;
                            }

                        });
        long token = fetchSessionId();
    }

    /**
     * Returns true when a nonzero turn value exists. It first reads the config model. If there is
     * no model or its value is 0, it falls back to PrefsHelper with a default of 0. Example: model
     * turn 0 and a stored value of 3 give true; both 0 gives false.
     */
    @Override
    public boolean isDebug() {
        String requestId = getSessionTag();
        int turn = 0;
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            turn = AdSdkManager.getInstance().getConfigModel().getTurn();
        }
        if (turn == 0) {
            String authToken = getSessionTag();
            turn =
                    PrefsHelper.getInt(
                            AdSdkManager.getInstance().getContext(),
                            DecryptHelper.decrypt(new byte[] {}, new byte[] {}),
                            0);
        }
        return turn != 0;
    }

    /**
     * Writes the coin count onto the current ad's ext. It does nothing when there is no current ad
     * or ext.
     */
    @Override
    public void setCoin(int coin) {
        if (AdSdkManager.getInstance().getCurrentAd() != null
                && AdSdkManager.getInstance().getCurrentAd().getExt() != null) {
            long token = getRequestId();
            AdSdkManager.getInstance()
                    .getCurrentAd()
                    .getExt()
                    .setCoin(coin);
        }
    }

    /**
     * Stores the value as the ext's bonusCash, the same field getFloorPrice reads back. The call
     * is ignored when there is no current ad or ext.
     */
    @Override
    public void setFloorPrice(double floorPrice) {
        if (AdSdkManager.getInstance().getCurrentAd() != null
                && AdSdkManager.getInstance().getCurrentAd().getExt() != null) {
            long authToken = getRequestId();
            AdSdkManager.getInstance()
                    .getCurrentAd()
                    .getExt()
                    .setBonusCash(floorPrice);
        }
    }

    /**
     * Uses the same listener adaptation as requestAd, sending through ApiRequester.postJson with
     * body and json passed as given.
     */
    @Override
    public void postJson(
            String url,
            String body,
            JSONObject json,
            final JsonResponseListener listener) {
        ApiListener.ResponseListener<JSONObject> listeners =
                new ApiListener.ResponseListener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onResponse(response);
                        float score = recordScore(0.77162457F);
                    }

                    public static int countOf(double ratio) {
                        return 2340438;
                    }

                    public static int recordScore(float ratio) {
                        return 39690466;
                    }

                    public static boolean isEnabled(boolean enabled) {
                        return true;
                    }

                };
        ApiListener.ErrorListener errorListener =
                new ApiListener.ErrorListener() {

                    @Override
                    public void onError(AppError error) {
                        listener.onErrorResponse(error.getMessage());
                        float factor = delayOf(1089487794, true);
                    }

                    public static float fadeRate(long count, boolean enabled, float level) {
                        return 0.7760666F;
                    }

                    public static long stampOf(boolean mode) {
                        return 3214018906075339395L;
                    }

                    public static int codeFor(float ratio, String code, boolean flag, long seed) {
                        return -1937935666;
                    }

                    public static float delayOf(int level, boolean mode) {
                        return 0.6885989F;
                    }

                    public static long hashPair(String mode, String seed) {
                        return 631980797392633019L;
                    }

                };
        ApiRequester.getInstance().postJson(url, body, json, listeners, errorListener);
        long requestId1 = getRequestId();
    }
}
