/*
 * Targets of ResultCallback's default onError, onExtResponse and onFinish. deliverString,
 * deliverJson and deliverBool each receive the callback and a value, then return without calling
 * anything on the callback. Those three events therefore have no effect on a ResultCallback that
 * keeps the defaults. The other helpers ignore their inputs and return fixed values.
 */
package app.core3;

import org.json.JSONObject;

public final class CallbackDispatcher {
    public static float scaleBetween(double start, double low) {
        return 0.28013384F;
    }

    public static void deliverString(JsonApi.ResultCallback callback, String value) {
    }

    public static void deliverBool(JsonApi.ResultCallback callback, boolean flag) {
    }

    public static void deliverJson(JsonApi.ResultCallback callback, JSONObject payload) {
    }

    public static float scoreFrom(long seed, int count) {
        return 0.93759835F;
    }

    public static float ratioFromTime(long ms) {
        return 0.40640372F;
    }

    public static float clampRatio(float value) {
        return 0.7551394F;
    }

    public static String buildTag(int id, float ratio, String prefix, double value) {
        return "lrntnmre";
    }
}
