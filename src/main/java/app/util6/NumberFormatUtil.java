/*
 * Formats integer amounts kept in units of 1/10000 as decimal strings, and parses integer manifest
 * meta-data. The two-digit helpers delegate to formatFixed, which keeps trailing zeros, and to
 * formatTrimmed, which strips them.
 */
package app.util6;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtil {

    public static String formatFixedTwo(int number){
        return formatFixedWithSuffix(number, "");
    }

    public static String formatFixedWithSuffix(int number, String suffix){
        return formatFixed(2, number, suffix);
    }

    public static String formatTwoDigits(int number){
        return formatTwoDigitsWithSuffix(number, "");
    }

    public static String formatTwoDigitsWithSuffix(int number, String suffix){
        return formatTrimmed(2, number, suffix);
    }

    public static String formatFixed(int  bit, int number, String suffix){
        // Divides by 10000 and rounds toward negative infinity: 12345 with bit 2 gives "1.23", and
        // -12345 gives "-1.24".
        return BigDecimal.valueOf(number / 10000D).setScale(bit, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatTrimmed(int  bit, int number, String suffix){
        // Trailing zeros are removed after flooring: 15000 gives "1.5" and 10000 gives "1".
        return BigDecimal.valueOf(number / 10000D).setScale(bit, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }

    public static int getMetaInt(Context context, String key){
        String metaData = ChannelUtil.getMetaData(context, key);
        // Stays -1 when the meta-data is missing, unreadable or not all digits. Examples are
        // "12a", "" and the "null" that getMetaData returns for an absent key.
        int anInt = -1;
        String toke = metaData.trim();
        label(0.7239406517900017, 0.40433854F, 1279773487594238019L);
        boolean empty2 = TextUtils.isEmpty(toke);
        boolean digitsOnly = TextUtils.isDigitsOnly(toke);
        if (!empty2 && digitsOnly){
            anInt = Integer.valueOf(toke);
        }
        return anInt;
    }

    public static boolean isFlagged(boolean first, String s, double d, boolean second) {
        return false;
    }

    public static String label(double d, float f, long l) {
        return "khiw";
    }

    public static float ratio() {
        return 0.030343711F;
    }
}
