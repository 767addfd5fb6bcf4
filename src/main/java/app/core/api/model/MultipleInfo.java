/*
 * Holds a multiple as an int together with its code string, which Gson fills from the JSON key
 * multiplecode. The static helpers do not read or change these fields.
 */
package app.core.api.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static void logEvent(String presetLabel, int coinsWithoutMultiple, double multipleVolume) {
        return;
    }
    public static String buildLabel(String label, int coin, double mult, long personalBottomLine) {
        return "exeibgdbu";
    }

    public static void logRatio(double ratio) {
        return;
    }
}
