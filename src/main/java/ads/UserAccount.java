/*
 * Implements the user service for an ad SDK. It logs users in over HTTP, fetches and caches the
 * current account, lists rewards and routes page navigation. Every network call builds a
 * JSONObject, posts it through the ApiRequester singleton and parses the reply with Gson. Success
 * and failure go back only through the caller's callback. Shared state lives in the AdSdkManager
 * singleton: its SDK-ready flag gates most calls, and its current account is written by
 * fetchUserInfo, cleared by logout and read by getCurrentUser, openPage and the login replies. The
 * one instance field holds a LogoutCallback that saveToken forwards to.
 */
package ads;

import android.app.Activity;

import com.google.gson.Gson;

import app.lib.net.http.request.core.AppError;
import adsdk.lib.core.net.model.response.CoinModelHolder;
import sdk.ads.core.data.bean.RewardPreviewBean;
import sdk.ads.core.data.bean.UserInfoBean;
import sdk.ads.core.data.bean.RewardInfoResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdSdk;
import ads2.UserService;

import app.ads5.AdSdkManager;
import app.network2.ApiListener;
import app.request.ApiRequester;
import app.util2.AppUtils2;
import app.util2.Constants;
import app.util2.PageRouter;

public class UserAccount implements UserService {

    /**
     * Error text sent to login and list callbacks when the SDK-ready flag is false, decoded once
     * when the class loads.
     */
    private static final String NOT_READY_MSG =
            StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{});
    /**
     * Error text sent whenever putting a value into a request JSONObject throws JSONException.
     */
    private static final String JSON_ERROR_MSG =
            StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Set by setLogoutListener and read only by saveToken; it stays null until a listener is
     * registered.
     */
    private LogoutCallback listener;

    // ==================================================
    // Core Business Logic
    // ==================================================

    /**
     * Handle login requests that update the coin value when a positive coin is returned.
     * Used by loginWithCode, loginWithOneKey.
     *
     * @param phone    Phone number
     * @param type     Login type
     * @param code     Verification code or Token
     * @param path     API Path
     * @param callback Login callback
     */
    private void postAndUpdateCoin(String phone, int type, String code,
                                   String path, final TokenCallback callback) {
        // The body has three entries whose keys are decoded at run time: the phone, the login type
        // and the code or token.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    phone);
            jsonObject.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    type);
            jsonObject.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    code);
        } catch (JSONException e) {
            // If the body cannot be built, the callback fails at once and no request is sent.
            e.printStackTrace();
            callback.onError(JSON_ERROR_MSG);
            return;
        }

        // Both listeners are anonymous classes that capture the final callback, so exactly one
        // callback method runs per request path that reaches them.
        ApiRequester.getInstance().postJson(null, path, jsonObject,
                new ApiListener.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response and a body that Gson parses to null both fall through to
                        // the generic error at the end of this method.
                        if (response != null) {
                            RewardInfoResponse responseBean =
                                    new Gson().fromJson(response.toString(), RewardInfoResponse.class);
                            if (responseBean != null) {
                                // Success needs both ext and model, plus a model coin strictly
                                // above zero. For example, a reply with model coin 0 is treated as
                                // a failure even when ext is present.
                                if (responseBean.getExt() != null && responseBean.getModel() != null && responseBean.getModel().getCoin() > 0) {
                                    // The cached account's ext coin is overwritten with the
                                    // reply's ext coin, while the caller receives the model coin.
                                    // These two values come from different parts of the reply.
                                    AdSdkManager.getInstance().getCurrentAd().getExt().setCoin(responseBean.getExt().getCoin());
                                    callback.onSuccess(responseBean.getModel().getCoin() + "");
                                } else {
                                    // Unlike the other failure paths, this one passes the server's
                                    // own message to the caller.
                                    callback.onError(responseBean.getMsg());
                                }
                                // This return stops a parsed reply from reaching the generic error
                                // below.
                                return;
                            }
                        }
                        callback.onError(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                },
                new ApiListener.ErrorListener() {
                    @Override
                    public void onError(AppError apiError) {
                        // Transport or HTTP errors are reduced to one fixed message, and the
                        // AppError details are not passed on.
                        callback.onError(
                                StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    /**
     * Handle login requests that strictly set coin values.
     * Used by loginWithPassword, loginWithToken.
     *
     * @param phone    Phone number
     * @param type     Login type
     * @param data     Data/Token
     * @param path     API Path
     * @param callback Login callback
     */
    private void postAndSetCoin(String phone, int type, String data,
                                String path, final TokenCallback callback) {
        // Same three-entry body as postAndUpdateCoin, but the third value here is a password or
        // token.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    phone);
            jsonObject.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    type);
            jsonObject.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    data);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(JSON_ERROR_MSG);
            return;
        }

        ApiRequester.getInstance().postJson(null, path, jsonObject,
                new ApiListener.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            CoinModelHolder rewardValueInfo =
                                    new Gson().fromJson(response.toString(), CoinModelHolder.class);
                            // Acceptance hinges on status 0 with ext and model present. There is
                            // no coin threshold, so a model coin of 0 still counts as success.
                            if (rewardValueInfo != null && rewardValueInfo.getStatus() == 0
                                    && rewardValueInfo.getExt() != null
                                    && rewardValueInfo.getModel() != null
                            ) {
                                // On success the cached account's ext coin is replaced, just as in
                                // postAndUpdateCoin.
                                AdSdkManager.getInstance().getCurrentAd().getExt()
                                        .setCoin(rewardValueInfo.getExt().getCoin());
                                // The model coin is turned into a string by concatenation. For
                                // example, a coin of 12 becomes "12".
                                callback.onSuccess(rewardValueInfo.getModel().getCoin() + "");
                                return;
                            }
                        }
                        // Every rejected or unparseable reply ends here with one fixed message;
                        // the server's message is not used.
                        callback.onError(
                                StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                },
                new ApiListener.ErrorListener() {
                    @Override
                    public void onError(AppError apiError) {
                        callback.onError(
                                StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    /**
     * Helper to build a UserInfo from the given user info bean.
     */
    private sdk.ads.core.data.bean.UserAccount buildUserInfo(UserInfoBean account) {
        // This readiness check means callers get null both when no account exists and when the SDK
        // is not ready.
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            return null;
        }

        sdk.ads.core.data.bean.UserAccount userInfo = new sdk.ads.core.data.bean.UserAccount();
        // The account's ext and model are dereferenced without null checks. getCurrentUser checks
        // only the model before calling this, and fetchUserInfo checks model and status.
        userInfo.setCoin(account.getExt().getCoin());
        userInfo.setId(account.getModel().getId());
        userInfo.setNewMember(account.getModel().isNewMember());

        // The date pattern is decoded at run time, and a new SimpleDateFormat is made on each
        // call, so no formatter is shared between threads.
        DateFormat format = new SimpleDateFormat(
                StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
        // If the time string fails to parse, the exception is swallowed and the registration time
        // stays unset, while the rest of the account is still returned.
        try {
            userInfo.setRegistTime(
                    format.parse(account.getModel().getTime()));
        } catch (ParseException e) {
        }

        return userInfo;
    }

    /**
     * Helper to get platform tag
     */
    private String getPlatformTag() {
        String platformTag = Constants.PLATFORM_DEFAULT;
        if (AdSdkManager.getInstance().hostConfig != null
                && AdSdkManager.getInstance().hostConfig.isEnabled()) {
            platformTag = Constants.PLATFORM_ALT;
        }
        return platformTag;
    }

    // ==================================================
    // Interface Methods - Login
    // ==================================================

    @Override
    public void loginWithCode(String phone, int type, String code, final TokenCallback callback) {
        // If the SDK is not ready, the call fails before any request is built or sent.
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onError(NOT_READY_MSG);
            return;
        }

        // Each login method decodes its own endpoint path and hands it to the shared request
        // helper.
        String path = StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{});

        // Delegate to core logic
        postAndUpdateCoin(phone, type, code, path, callback);
    }

    /**
     * One-key login shares the code-login path logic, so the same coin-above-zero rule decides
     * success.
     */
    @Override
    public void loginWithOneKey(String phone, int type, String token, final TokenCallback callback) {
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onError(NOT_READY_MSG);
            return;
        }

        String path = StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{});

        // Delegate to core logic
        postAndUpdateCoin(phone, type, token, path, callback);
    }

    /**
     * Password login goes through postAndSetCoin, so it needs status 0 and not a positive coin.
     */
    @Override
    public void loginWithPassword(String phone, int type, String password, final TokenCallback callback) {
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onError(NOT_READY_MSG);
            return;
        }

        String path = StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{});

        // Delegate to core logic
        postAndSetCoin(phone, type, password, path, callback);
    }

    /**
     * Token login uses the same status-0 rule as password login, only with its own endpoint path.
     */
    @Override
    public void loginWithToken(String phone, int type, String token, final TokenCallback callback) {
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onError(NOT_READY_MSG);
            return;
        }

        String path = StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{});

        // Delegate to core logic
        postAndSetCoin(phone, type, token, path, callback);
    }

    // ==================================================
    // Interface Methods - User Info
    // ==================================================

    @Override
    public sdk.ads.core.data.bean.UserAccount getCurrentUser() {
        // The null checks here cover only the account and its model. buildUserInfo can still
        // return null when the SDK is not ready.
        UserInfoBean account = AdSdkManager.getInstance().getCurrentAd();
        if (account != null && account.getModel() != null) {
            return buildUserInfo(AdSdkManager.getInstance().getCurrentAd());
        } else {
            return null;
        }
    }

    @Override
    public void fetchUserList(int page, boolean includeAll, final UserListCallback callback) {
        // When the SDK is not ready, onError gets NOT_READY_MSG and no request is made.
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onError(NOT_READY_MSG);
            return;
        }

        // The body carries the page number and the includeAll flag under keys decoded at run time.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    page);
            jsonObject.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    includeAll);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(JSON_ERROR_MSG);
            return;
        }
        ApiRequester.getInstance().postJson(null,
                StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                jsonObject, new ApiListener.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            RewardPreviewBean responseBean = new Gson().fromJson(response.toString(), RewardPreviewBean.class);
                            // Only a non-empty reward list is passed through as it is.
                            if (responseBean != null && responseBean.getModel() != null && responseBean.getModel().getRewardList() != null && responseBean.getModel().getRewardList().size() > 0) {
                                callback.onSuccess(responseBean.getModel().getRewardList());
                            } else {
                                // A missing model, a missing list or an empty list all become a
                                // new empty ArrayList, so callers get success rather than an
                                // error.
                                callback.onSuccess(new ArrayList<>());
                            }
                        }
                    }
                }, new ApiListener.ErrorListener() {
                    @Override
                    public void onError(AppError apiError) {
                        callback.onError(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    @Override
    public void postData(String appId, JSONObject requestBody, final DataCallback callback) {
        // A null body fails straight away here, even though fetchUserInfo on its own would replace
        // null with an empty object.
        if (requestBody == null) {
            callback.onFailure(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The appId is added only when it is non-empty. An empty or null appId is not an error
        // here and the request goes ahead without it.
        if (!AppUtils2.isNullOrEmpty(appId)) {
            try {
                requestBody.put(
                        StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        appId);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onFailure(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        // The same requestBody object is passed on, so fetchUserInfo adds its device entries to
        // the caller's JSONObject.
        fetchUserInfo(requestBody, callback);
    }

    private void fetchUserInfo(JSONObject requestBody, final DataCallback callback) {
        // This check runs after postData or queryData may already have changed the body, but no
        // request is sent when the SDK is not ready.
        if (!AdSdkManager.getInstance().getSdkReady().get()) {
            callback.onFailure(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Only setDataListener reaches this with null, and it gets a fresh empty body.
        if (requestBody == null) {
            requestBody = new JSONObject();
        }

        // Attach device identifiers when they are available
        try {
            // The two identifier values are each added only when non-empty, so a device that
            // supplies neither still sends the request.
            String androidId = AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext());
            String imei = AppUtils2.emptyString(AdSdkManager.getInstance().getContext());
            if (!AppUtils2.isNullOrEmpty(androidId)) {
                requestBody.put(
                        StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        androidId);
            }
            if (!AppUtils2.isNullOrEmpty(imei)) {
                requestBody.put(
                        StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                        imei);
            }
        } catch (JSONException e) {
            // A JSONException here is only logged. The request still goes out with whatever
            // entries were already added.
            e.printStackTrace();
        }
        // The endpoint path is decoded at run time, and the reply is parsed into a UserInfoBean.
        ApiRequester.getInstance().postJson(null, StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}), requestBody,
                new ApiListener.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Gson gson = new Gson();
                            UserInfoBean userResponse = gson.fromJson(response.toString(), UserInfoBean.class);
                            // The reply is accepted only with a model present and status 0;
                            // anything else ends in onFailure below.
                            if (userResponse != null && userResponse.getModel() != null && userResponse.getStatus() == 0) {
                                // The new account replaces the cached one before the callback
                                // runs, so getCurrentUser inside onDataReceived already sees it.
                                AdSdkManager.getInstance().setCurrentAd(userResponse);
                                // The caller gets both the built account, which may be null if the
                                // SDK stopped being ready, and the raw response JSON.
                                callback.onDataReceived(toUserInfo(UserAccount.this, userResponse), response.toString());
                                // After a successful delivery, the statistics steps run in order.
                                // An available update stops here; otherwise onVersionChecked(true)
                                // runs, and only a false result leads to dismiss.
                                if (AdSdk.getStatistics().isUpdateAvailable()) {
                                    return;
                                }
                                if (AdSdk.getStatistics().onVersionChecked(true)) {
                                    return;
                                } else {
                                    AdSdk.getStatistics().dismiss();
                                    return;
                                }
                            }
                        }
                        // Reached for a null response, an unparseable body, a missing model or a
                        // nonzero status.
                        callback.onFailure(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }, new ApiListener.ErrorListener() {
                    @Override
                    public void onError(AppError apiError) {
                        // Network errors become one fixed failure message, and the AppError is not
                        // passed on.
                        callback.onFailure(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
    }

    @Override
    public void setDataListener(final DataCallback callback) {
        // Despite the name, this sends one request with an empty body plus device entries and
        // reports the result to the callback; the callback is not stored.
        fetchUserInfo(null, callback);
    }

    // ==================================================
    // Interface Methods - Helpers & Listeners
    // ==================================================

    @Override
    public void logout() {
        // Logout only clears the cached account; it sends no request and does not call the logout
        // listener.
        AdSdkManager.getInstance().setCurrentAd(null);
    }

    @Override
    public void setLogoutListener(LogoutCallback listener) {
        // Registering again replaces the earlier listener, and passing null turns off forwarding
        // in saveToken.
        this.listener = listener;
    }

    @Override
    public void saveToken(String token, String jsonData) {
        // With no listener set, the token and data are dropped silently.
        if (listener != null) {
            listener.onResult(token, jsonData);
        }
    }

    @Override
    public void openPage(Activity activity, String pagePath) {
        // With no cached account, the requested pagePath is ignored and a fixed page decoded at
        // run time is opened instead.
        if (AdSdkManager.getInstance().getCurrentAd() == null) {
            PageRouter.navigate(activity, StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        PageRouter.navigate(activity, pagePath);
    }

    @Override
    public void queryData(String appId, final DataCallback callback) {
        // Unlike postData, an empty or null appId here is a failure and no request is sent.
        if (AppUtils2.isNullOrEmpty(appId)) {
            callback.onFailure(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put(
                    StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}),
                    appId);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(StringCodec.ByteDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // This sends a body holding only the appId, plus the device entries that fetchUserInfo
        // adds.
        fetchUserInfo(requestBody, callback);
    }

    public static sdk.ads.core.data.bean.UserAccount toUserInfo(UserAccount user, UserInfoBean account) {
        // This exposes the private builder through a static method; it returns whatever
        // buildUserInfo returns, including null when the SDK is not ready.
        return user.buildUserInfo(account);
    }
}
