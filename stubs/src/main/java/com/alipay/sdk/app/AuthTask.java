// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android). The served one goes to Alipay's
// servers when the Alipay app is missing; here every authorization ends as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /** Returns at once with resultStatus 6001 (cancelled) and an empty result. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", String.valueOf(OpenAuthTask.CANCELLED));
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
