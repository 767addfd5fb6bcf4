/*
 * Contract for a login provider. requestLogin takes a type string and requestAuthorize takes int
 * flags, and both report a success flag and a message through LoginCallback. The interface also
 * defines three string constants.
 */
package app.core3;

import android.app.Activity;

public interface LoginProvider extends SdkInfo {
    public static final String ALIPAY = "alipay";
    public static final String MINI_PROGRAM = "xcx";
    public static final String WECHAT = "wechat";

    public interface LoginCallback {
        void onResult(boolean success, String message);
    }

    @Override
    String getName();

    void requestAuthorize(Activity activity, int flags, LoginCallback callback);

    void requestLogin(Activity activity, String type, LoginCallback callback);
}
