/*
 * Debug logger under the OAID tag, gated by a static flag. The flag defaults to false and nothing
 * in this class sets it, so log stays silent unless it is changed elsewhere.
 */
package oaid;

import app.log.TaggedLog;

public final class OaidLogger {
    // 日志开关
    private static boolean enabled;

    public static void log(Object obj) {
        if (enabled) {
            String str;
            // A null argument is logged as a placeholder instead of calling toString on it.
            if (obj == null) {
                str = "<null>";
            } else {
                str = obj.toString();
            }
            TaggedLog.debug("OAID", "" + str);
        }
    }
}
