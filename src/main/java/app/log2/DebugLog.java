/*
 * Forwards tagged messages to TaggedLog only while the static DEBUG flag is true: logInfo calls
 * TaggedLog.error and logDebug calls TaggedLog.debug.
 */
package app.log2;

import app.log.TaggedLog;

public class DebugLog {

    private static volatile boolean DEBUG;

    public static void logInfo(String tag, String msg) {
        if (DEBUG) {
            // 展示信息
            TaggedLog.error(tag, msg);
        }
    }

    public static void logDebug(String tag, String msg){
        if (DEBUG) {
            // 展示信息
            TaggedLog.debug(tag, msg);
        }
    }
}
