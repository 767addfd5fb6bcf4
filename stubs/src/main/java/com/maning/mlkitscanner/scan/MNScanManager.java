// Stand-in for MNMLKitScanner (com.github.maning0303:MNMLKitScanner), which no registry serves.
// Scanning needs a device camera, so every scan ends as cancelled by the user.
package com.maning.mlkitscanner.scan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

public final class MNScanManager {
    /** Codes a scan ends with. */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    /** Extras of the result: the decoded texts (a string list) and the error message. */
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    private MNScanManager() {
    }

    /** Answers on the main thread with RESULT_CANCLE and no data. */
    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onActivityResult(RESULT_CANCLE, null));
    }
}
