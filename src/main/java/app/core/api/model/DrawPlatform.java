/*
 * Flags which withdrawal channels are available, mapping the JSON keys weixin and zhifubao onto
 * wechat and alipay. A key missing from the JSON leaves its flag at the default false.
 */
package app.core.api.model;

import com.google.gson.annotations.SerializedName;

public class DrawPlatform {
    @SerializedName("weixin")
    public boolean wechat;
    @SerializedName("zhifubao")
    public boolean alipay;

    public static void recordPayout(double payout, int pid) {
        return;
    }
    public static float computeFee(boolean pid, String year, String reason) {
        return 0.5044743f;
    }

    public static void logAccount(String account) {
        return;
    }
}
