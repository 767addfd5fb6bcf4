/*
 * Gson model of a user profile that maps JSON keys to fields through @SerializedName. The two
 * payment bindings arrive as integers and are read as booleans.
 */
package app.core2;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String avatarUrl;

    @SerializedName("id")
    public String userId;

    @SerializedName("name")
    public String userName;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("time")
    public String createTime;

    /**
     * isWechatBound returns true only for 1. Any other value, including the default 0 when the key
     * is missing, reads as not bound.
     */
    @SerializedName("wechat")
    public int wechatBound;

    @SerializedName("alipay")
    public int alipayBound;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("isNewMember")
    public boolean newMember;

    public boolean isAlipayBound() {
        return 1 == this.alipayBound;
    }

    public boolean isWechatBound() {
        return 1 == this.wechatBound;
    }

    /**
     * These static helpers ignore their arguments; each one returns a fixed value or does nothing.
     */
    public static void saveState(boolean a, String b, boolean c) {
    }

    public static String formatLabel(boolean a, String b, float c, boolean d) {
        return "dwlfbgdny";
    }

    public static boolean checkExpiry(long a, double b, boolean c, long d) {
        return true;
    }

    public static boolean isWithinWindow(long a, long b, boolean c, float d) {
        return true;
    }
}
