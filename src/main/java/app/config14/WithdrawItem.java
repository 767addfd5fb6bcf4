/*
 * Gson-mapped, serializable withdraw option holding an enum code and its label, a coin amount, a
 * display coin count and extra text.
 */
package app.config14;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WithdrawItem implements java.io.Serializable {
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int withdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String withdrawEnumStr;

    @SerializedName("coin")
    public double coin;

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("additional")
    public String additional;

    /**
     * Trailing zeros are stripped and exponent form is avoided, so 2.50 gives "2.5" and 100.0
     * gives "100" rather than "1E+2".
     */
    public String getCoinAsString() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static String getLabel(String text, long time, String other, long count) {
        return "dbxamu";
    }

    public static boolean isEligible(boolean enabled, long time) {
        return false;
    }
}
