/*
 * Models one coin task: the coin amount, the remaining count, and the supported withdrawal
 * platforms, read from the JSON key drawtypesupport. Progress details sit in AdditionalInfo, which
 * has its own isMeetViewCount and message fields next to the deprecated ones here.
 */
package app.core.api.model;

import com.google.gson.annotations.SerializedName;

public class CoinTask {
    public int coin;
    public int remain;
    @Deprecated
    public String message;
    @Deprecated
    public int status;
    @SerializedName("drawtypesupport")
    public DrawPlatform withdrawPlatform;
    public AdditionalInfo additional;
    @Deprecated
    public boolean isMeetViewCount;

    public static float computeProgress(int index) {
        return 0.05944383f;
    }

    public static int getDefaultLimit() {
        return -1376704937;
    }

    public static double computeDiscount(boolean newPrice, int oriPrice, String discount, String title) {
        return 0.08843452110308914;
    }

    public static double computeBonus(int discount) {
        return 0.9096763159082792;
    }

}
