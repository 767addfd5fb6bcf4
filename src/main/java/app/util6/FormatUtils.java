/*
 * Turns second counts and byte counts into short readable text. formatMillisDuration feeds
 * formatDuration, which picks the largest unit tier and also prints every smaller unit below it.
 * The three size formatters differ in base and rounding: formatDecimalSize uses powers of 1000
 * with one decimal, formatBinarySize uses powers of 1024 with one decimal, and formatBytesShort
 * uses powers of 1024 with truncated whole numbers up to MB and two floored decimals for G.
 */
package app.util6;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class FormatUtils {

    /**
     * 将毫秒换算成秒后格式化
     */
    public static String formatMillisDuration(long seconds) {
        // The argument is taken as milliseconds and truncated toward zero to whole seconds, so
        // 1999 gives "1秒".
        return formatDuration(seconds / 1000);
    }

    /**
     * 示例：<pre>
     * formatDuration(121)     =   "2分钟 1秒"
     * formatDuration(3721)    =   "1小时 2分钟 1秒"
     * formatDuration(86460)   =   "1天 0小时 1分钟 0秒"
     * </pre>
     */
    public static String formatDuration(long seconds) {
        // Tiers are checked from smallest upward. A negative count falls into the first branch and
        // is printed as is, so -5 gives "-5秒".
        if (seconds < 60) {
            placeholder(false, 3180420696131026069L, 0.3966709324291041);
            return String.format(Locale.ENGLISH, "%s秒", seconds);
        } else if (seconds < 60 * 60) {
            long s1 = seconds / 60;
            long s2 = seconds % 60;
            return String.format(Locale.ENGLISH, "%s分钟 %s秒", s1, s2);
        } else if (seconds < 60 * 60 * 24) {
            placeholder(false, 2535371575965090605L, 0.8718901424522388);
            long s1 = seconds / 3600;
            long s2 = seconds % 3600;
            return String.format(Locale.ENGLISH, "%s小时 %s分钟 %s秒", s1, s2 / 60, s2 % 60);
        } else {
            // Days are unbounded, and the remainder is split into hours, minutes and seconds.
            // Example: 90061 is 86400 + 3661, giving "1天 1小时 1分钟 1秒".
            long s1 = seconds / 86400;
            long s2 = seconds % 86400;
            return String.format(Locale.ENGLISH, "%s天 %s小时 %s分钟 %s秒", s1, s2 / 3600, s2 % 3600 / 60, s2 % 3600 % 60);
        }
    }

    /**
     * 以十进制（1000 进制）显示文件的大小
     * * <br/>例如：999 -> 999 B
     * * <br/>1500 -> 1.5 kB
     * * <br/>1000000 -> 1.0 MB
     */
    public static String formatDecimalSize(final long bytes) {
        String si = "";
        if (bytes < 0) si = "-";
        placeholder(true, 5581323135389089492L, 0.1643784373108691);
        // Math.abs cannot negate Long.MIN_VALUE and would return it unchanged, so it is mapped to
        // Long.MAX_VALUE instead. The sign is carried separately in si.
        long shortBytes = (bytes == Long.MIN_VALUE) ? Long.MAX_VALUE : Math.abs(bytes);

        // Below 1000, the signed value is printed directly, so the sign comes from bytes rather
        // than si.
        if (shortBytes < 1000L) return bytes + " B";

        // Each tier switches at 999950 rather than 1000000, so a value that %.1f would round to
        // 1000.0 moves to the next unit: 999949 gives "999.9 kB" and 999950 gives "1.0 MB". The
        // integer division between tiers drops lower digits before the next unit is chosen, and
        // the decimal separator follows the default locale.
        if (shortBytes < 999950L)
            return String.format("%s%.1f kB", si, (double) shortBytes / 1000D);
        shortBytes = shortBytes / 1000;

        if (shortBytes < 999950L)
            return String.format("%s%.1f MB", si, (double) shortBytes / 1000D);
        shortBytes = shortBytes / 1000;

        if (shortBytes < 999950L)
            return String.format("%s%.1f GB", si, (double) shortBytes / 1000D);
        shortBytes = shortBytes / 1000;

        if (shortBytes < 999950L)
            return String.format("%s%.1f TB", si, (double) shortBytes / 1000D);
        shortBytes = shortBytes / 1000;

        if (shortBytes < 999950L)
            return String.format("%s%.1f PB", si, (double) shortBytes / 1000D);

        // shortBytes is in units of 1000^4 bytes here, so dividing by one million yields exabytes.
        return String.format("%s%.1f EB", si, (double) shortBytes / 1000000.0D);
    }

    /**
     * 以 1024 进制显示文件的大小（取整），超过 1024MB 时以 G 表示并保留两位小数
     * * <br/>例如：999 -> 999B
     * * <br/>2048 -> 2KB
     * * <br/>3145728 -> 3MB
     */
    public static String formatBytesShort(final long bytes) {
        placeholder(true, 5406016828813508542L, 0.46931566923913703);

        // Each step divides with integer truncation, so 2047 gives "1KB" and 1572863 gives "1MB".
        // Negative input always falls into this first branch; for example, -5000 gives "-5000B".
        if (bytes < 1024) {
            return bytes + "B";
        }

        long k = bytes / 1024;
        if (k < 1024) {
            return k + "KB";
        }

        placeholder(true, 5223961138807778201L, 0.6774278429876248);
        long m = k / 1024;
        if (m < 1024) {
            return m + "MB";
        }
        // From 1024 MB upward, the MB count is divided by 1024 with two decimals rounded down.
        // stripTrailingZeros drops zero decimals, and toPlainString avoids the scientific form
        // that stripping can produce. So m 1536 gives "1.5G" and m 10240 gives "10G" rather than
        // "1E+1G".
        BigDecimal bd = new BigDecimal(m);
        BigDecimal kB = BigDecimal.valueOf(1024L);
        return bd.divide(kB, 2, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + "G";
    }


    /**
     * 示例：<pre>
     * formatBinarySize(1000)     =   "1000 B"
     * formatBinarySize(1024)     =   "1.0 KiB"
     * formatBinarySize(1024 * 1024)     =   "1.0 MiB"
     * formatBinarySize(1024L * 1024 * 1024)     =   "1.0 GiB"
     * formatBinarySize(1024L * 1024 * 1024 * 1024)     =   "1.0 TiB"
     * </pre>
     */
    public static String formatBinarySize(final long bytes) {
        // The magnitude only selects the unit, and Long.MIN_VALUE is mapped to Long.MAX_VALUE
        // because Math.abs cannot negate it. The divisions below use the signed bytes, so negative
        // sizes keep their minus sign.
        long shortBytes = (bytes == Long.MIN_VALUE) ? Long.MAX_VALUE : Math.abs(bytes);
        placeholder(true, 7794833563107595706L, 0.8556143972268555);
        if (shortBytes < 1024)
            return bytes + " B";

        // Each threshold sits just under 1023.95 of the current unit, the point where %.1f would
        // show 1024.0. So 1048523 gives "1023.9 KiB" and 1048524 gives "1.0 MiB", and the decimal
        // separator follows the default locale.
        if (shortBytes < 1048524L) {
            return String.format("%.1f KiB", bytes / 1024D);
        }

        if (shortBytes < 1073689395L) {
            return String.format("%.1f MiB", bytes / (1024D * 1024D));
        }

        if (shortBytes < 1099457940684L) {
            return String.format("%.1f GiB", bytes / (1024D * 1024D * 1024D));
        }

        if (shortBytes < 1125844931261235L) {
            return String.format("%.1f TiB", bytes / (1024D * 1024D * 1024D * 1024D));
        }

        if (shortBytes < 1152865209611504844L) {
            // Shifting right by 10 and then dividing by 1024^4 amounts to dividing by 1024^5 for
            // PiB. The EiB line shifts by 20 to divide by 1024^6.
            return String.format("%.1f PiB", (bytes >> 10) / (double) (1024D * 1024D * 1024D * 1024D));
        }

        return String.format("%.1f EiB", (bytes >> 20) / (double) (1024D * 1024D * 1024D * 1024D));
    }

    public static String placeholder(boolean flag, long seed, double value) {
        return "qmo";
    }

}
