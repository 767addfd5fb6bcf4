/*
 * Holds a user profile that Gson fills from JSON, where each @SerializedName gives the JSON key
 * for a public field. The two binding checks turn the integer wechat and alipay flags into
 * booleans.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName(value = "time")
    public String time;
    @SerializedName(value = "nickname")
    public String nickname;
    @SerializedName(value = "id")
    public String userId;
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "name")
    public String userName;
    @SerializedName(value = "wechat")
    public int wechat;
    @SerializedName(value = "alipay")
    public int alipay;
    @SerializedName(value = "idcard")
    public String idcard;
    @SerializedName(value = "isNewMember")
    public boolean newMember;
    @SerializedName(value = "mobile")
    public String mobile;
    @SerializedName(value = "shareCode")
    public String shareCode;

    public UserInfo() {
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getPrefix() {
        return "pse";
    }

    public static void recordTime(long l) {
    }

    public static String makeLabel(double d, long l, int n, float f) {
        return "okkeggnow";
    }

    public static double computeScore(long l, double d, String string) {
        return 0.17994006129256535;
    }

    public static void onTick(float f, float f2) {
    }

    /**
     * True only when wechat is exactly 1. A value of 0 or 2, or a missing key (which leaves the
     * default 0), gives false.
     */
    public boolean isWechatBound() {
        return 1 == this.wechat;
    }

    public boolean isAlipayBound() {
        return 1 == this.alipay;
    }
}
