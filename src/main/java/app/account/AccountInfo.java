/*
 * Holds one account record that Gson fills from JSON, where each @SerializedName maps a short JSON
 * key such as "sc" or "uid" onto a public field. Gson can create an empty instance through the
 * no-arg constructor and then set fields by key, while the nine-argument constructor builds a
 * filled one directly.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    @SerializedName(value="sc")
    public String serverCode;
    @SerializedName(value="cash")
    public double cashAmount;
    @SerializedName(value="coin")
    public int coins;
    @SerializedName(value="ts")
    public String timestamp;
    @SerializedName(value="ltype")
    public int loginType;
    @SerializedName(value="token")
    public String token;
    @SerializedName(value="uid")
    public String userCode;
    @SerializedName(value="systime")
    public String systemTime;
    @SerializedName(value="today")
    public long todayAmount;

    public AccountInfo() {
    }

    /**
     * Arguments are taken in an order that differs from the field order: systemTime, timestamp,
     * token, loginType, userCode, serverCode, coins, todayAmount, cashAmount.
     */
    public AccountInfo(String string, String string2, String string3, int n, String string4, String string5, int n2, long l, double d) {
        AccountInfo.init();
        this.systemTime = string;
        this.timestamp = string2;
        this.token = string3;
        this.loginType = n;
        this.userCode = string4;
        AccountInfo.checkFlag("iqp", false);
        this.serverCode = string5;
        this.coins = n2;
        this.todayAmount = l;
        this.cashAmount = d;
        AccountInfo.init();
    }

    public static void init() {
    }

    public static boolean checkFlag(String string, boolean bl) {
        return true;
    }

    /**
     * Returns the same fixed value for any arguments.
     */
    public static double calcRate(int n, double d, long l) {
        return 0.056371856959021804;
    }
}
