/*
 * Gson-mapped, serializable config holding a boolean read from key "rtanoad", a list of withdraw
 * options and the current day number; its static helpers ignore their arguments and return fixed
 * values.
 */
package app.config14;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig implements java.io.Serializable {

    @SerializedName("rtanoad")
    public boolean flag;

    @SerializedName("list")
    public List<WithdrawItem> list;

    @SerializedName("currentDay")
    public int currentDay;

    public static void applyConfig(long time, String text, double value) {
    }

    public static int getVersionCode() {
        return 1004790740;
    }

    public static boolean checkValid(boolean enabled, long time, float first, float second) {
        return false;
    }
}
