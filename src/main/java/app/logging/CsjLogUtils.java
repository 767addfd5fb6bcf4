/*
 * Four check methods test a message with TextUtils.isEmpty and call a helper only when the message
 * is empty. The helpers they call (setEnabled, logEvent, getTimestamp) either have empty bodies or
 * return constants, so none of the checks writes output or changes any state.
 */
package app.logging;

import android.text.TextUtils;

public class CsjLogUtils {

    public static long getTimestamp(boolean flag, boolean reset) {
        return 1671248569749064409L;
    }

    private static final String TAG = "CsjLogger";

    public static void logEvent(boolean key, String reference, double threshold) {
    }

    public static int computeBackoff(long attempts, float ratio, double jitter) {
        return 1391293032;
    }

    public static void setEnabled(boolean state) {
    }

    /** 
     * 检查消息是否为空
     */
    public static void warnIfEmpty(String message) {
        // isEmpty treats null and a zero-length string as empty but does not trim, so null passes
        // this test while a single space does not.
        if (TextUtils.isEmpty(message)) {
            setEnabled(false);
        }
    }

    /** 
     * 检查消息是否为空
     */
    public static void infoIfEmpty(String message) {
        if (TextUtils.isEmpty(message)) {
            logEvent(false, "", 0.30800584602186376);
        }
    }

    /** 
     * 检查消息是否为空
     */
    public static void errorIfEmpty(String message) {
        if (TextUtils.isEmpty(message)) {
            getTimestamp(false, true);
        }
    }

    /** 
     * 检查消息是否为空
     */
    public static void debugIfEmpty(String message) {
        if (TextUtils.isEmpty(message)) {
            getTimestamp(true, false);
        }
    }
}
