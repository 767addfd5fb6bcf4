/*
 * Keeps access tokens for three numbered token types in MMKV, each stored as a JSON-serialized
 * AccessToken under its own key. fetchToken asks the app backend for a token of one type and
 * caches it. isTokenExpired tells whether a fetch is needed, and getToken reads the cached token
 * string back without checking expiry. So a caller checks isTokenExpired, then calls fetchToken if
 * needed, and only then getToken. The single instance lives in a nested holder class.
 */
package app.identify;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.common.StatusCallback;
import app.core3.JsonApi;
import app.core3.ServiceManager;
import app.util6.RequestBuilder;
import app.core.feature.model.result.AccessToken;

public class AccessTokenManager {

    private AccessTokenManager() {
    }

    // 获取access token
    public String getToken(int key) {
        // Types 1, 2 and 3 select the stored entry. Any other key leaves token null, and the
        // method returns null.
        String token = null;
        if (key == 1) {

            token = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (key == 2) {
            token = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (key == 3) {
            token = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }

        try {
            // An empty entry, a parse exception or a null parse result all yield null rather than
            // an exception.
            if (!StringUtils.isEmpty(token)) {
                AccessToken accessToken = GsonUtils.fromJson(token, AccessToken.class);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    // 访问我们后台，获取access token
    public void fetchToken(int key, StatusCallback callback) {
        // 访问后台
        final int type = key;
        RequestBuilder.postOf(ServiceManager.getNetService().getAppKey(), "Baidu/GetAccessToken")
                .addParam("type", type) // 1:ocr识别的token ; 2:图像识别物体  ; 3:数物体数量
                .send(new JsonApi.ResultCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body ends the call without invoking either callback method.
                        if (data != null) {
                            String response = "response--->" + data.toString();

                            // optInt and optString give 0 and an empty string when the fields are
                            // absent, and the token is still cached in that form.
                            int expireIn = data.optInt("expires_in");
                            String access_token = data.optString("access_token");
                            AccessToken accessToken = new AccessToken();
                            accessToken.setExpiresIn(expireIn);
                            accessToken.setAccess_token(access_token);
                            // 将accesstoken对象转换成json字符串，并缓存起来
                            String accessTokenStr = GsonUtils.toJson(accessToken);

                            String key = null;
                            if (type == 1) {
                                key = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                key = "IMG_TOKEN_KEY";
                            } else if (type == 3) {
                                key = "COUNT_OBJECT_TOKEN_KEY";
                            }
                            // For a type outside 1 to 3 nothing is cached, yet the callback still
                            // reports success.
                            if (!StringUtils.isEmpty(key)) {
                                MMKV.defaultMMKV().encode(key, accessTokenStr);
                            }

                            if (callback != null) {
                                callback.success();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // A toast shows the server text when present, or a fixed message
                        // otherwise, before the callback hears of the error.
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtils.showShort(error);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }
                        if (callback != null) {
                            callback.error();
                        }
                    }
                });
    }

    // 判断access token是否有效
    public boolean isTokenExpired(int type) {
        String token = null;
        if (type == 1) {
            token = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            token = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            token = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }

        // An empty or missing entry, or one that parses to null, counts as expired. So a type
        // outside 1 to 3 always reads as expired.
        if (!StringUtils.isEmpty(token)) {
            AccessToken accessToken = GsonUtils.fromJson(token, AccessToken.class);
            return accessToken == null || accessToken.hasExpired();
        }

        return true;
    }

    public static AccessTokenManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * The instance is created when this nested class is initialized, which happens on the first
     * getInstance call through it.
     */
    public static class SingletonHolder {
        private static AccessTokenManager instance = new AccessTokenManager();

        private SingletonHolder() {
        }

        public static AccessTokenManager getInstance() {
            return instance;
        }
    }
}
