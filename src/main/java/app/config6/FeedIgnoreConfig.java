/*
 * Flags mapped by Gson from a JSON config. Each boolean is filled from the snake_case key named in
 * its SerializedName annotation and stays false when that key is absent. The two static helpers
 * ignore their inputs and return fixed values.
 */
package app.config6;

import com.google.gson.annotations.SerializedName;

public class FeedIgnoreConfig {
    @SerializedName(value = "ignore_checkin_result_feed")
    public boolean ignoreCheckinResult;
    @SerializedName(value = "ignore_np_award_feed")
    public boolean ignoreNpAwardFeed;

    public static float scoreRatio(long seed, double base) {
        return 0.8252294F;
    }

    public static long nextSeed(float ratio, long size, double height, boolean reset) {
        return -6800413012085839698L;
    }
}
