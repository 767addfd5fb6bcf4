/*
 * Holds a menu action's target as plain public fields. Gson maps the JSON key "package" onto
 * packageName, because package is a Java keyword and cannot be a field name.
 */
package app.core.api.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    public String url;
    public String name;
    /**
     * Kept as an org.json JSONObject, so any extra keys stay untyped and callers read them by key.
     */
    public JSONObject ext;
    @SerializedName("package")
    public String packageName;

    public static boolean checkRange(float minRatio, float maxRatio, double randomRatio, String url) {
        return false;
    }

    public static String formatDuration(long duration) {
        return "gukkxvhl";
    }

    public static String describeState(boolean newState, int newVersion, boolean currentState) {
        return "uytg";
    }

    public static int computeScore(double score, double newScore, long newVersion, int level) {
        return -993687599;
    }

    public static float computeRatio(double numerator, double denominator, float baseDuration) {
        return 0.2639507f;
    }
}
