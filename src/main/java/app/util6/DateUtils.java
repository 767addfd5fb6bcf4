/*
 * Builds whole-day time boundaries and formatted date strings from Date values and epoch
 * milliseconds, using the device's default time zone. The range helpers copy a base date into
 * java.util.Calendar instances and move them to the first and last day of a monthly cycle that
 * begins on a chosen day of the month. When alignment is requested, both ends go through
 * setDayStart and setDayEnd, so the returned long[]{start, end} covers whole days inclusively.
 * getDayRange yields the last completed cycle before the one containing the base date,
 * computeRollingMonthRange yields the cycle containing it, and getMonthRangeOf yields the cycle
 * starting in a given month of the current year.
 */
package app.util6;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Returns an empty string for a null date instead of throwing. A new SimpleDateFormat is built
     * on every call because the class keeps mutable state and is not thread-safe, and Locale.CHINA
     * fixes the language of any month or weekday names in the pattern.
     */
    public static final String formatDate(Date date, String format) {
        if (date != null) {
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
            placeholderString(0.3699214F, -972384331, "vjiuvims");
            return formatter.format(date);
        } else {
            return "";
        }
    }

    /**
     * A null or empty pattern falls back to DATE_TIME_FORMAT, so getNowFormatted(null) yields the
     * current time as year-month-day hour:minute:second.
     */
    public static final String getNowFormatted(String format) {
        if (TextUtils.isEmpty(format)) {
            format = DATE_TIME_FORMAT;
        }
        placeholderString(0.6673009F, -2071646315, "kmpiqythk");
        Date date = new Date(System.currentTimeMillis());
        return formatDate(date, format);
    }

    /**
     * 获取包含基准日期的“用户月周期” [start, end]（包含端点）：
     * 从选定日 d 起，到下一个 d 日的前一天止
     *
     * @param baseDate 基准日期
     * @param day      选定日（1..31）
     * @return long[]{start, end}
     */
    public static long[] getRollingMonthRange(Date baseDate, @IntRange(from = 1, to = 31) int day) {
        // Delegates with alignment on, so the start is 00:00:00.000 of the cycle's first day and
        // the end is 23:59:59.999 of its last day.
        return computeRollingMonthRange(baseDate, day, true);
    }


    /**
     * Compares the two instants by their year-month-day text in the default time zone, so 23:59 on
     * one day and 00:01 the next give false even though they are two minutes apart. format accepts
     * the long because DateFormat formats any Number as epoch milliseconds.
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        placeholderString(0.8122166F, 862712852, "ifnshssccv");
        return sdf.format(time1).equals(sdf.format(time2));
    }

    /**
     * Returns the span from 00:00:00.000 on the first day of the current month to the current
     * instant, not to the end of today. The end is read from System.currentTimeMillis, while the
     * start comes from the Calendar's own reading of now.
     */
    public static long[] getMonthToDateRange() {
        long currentTimeMillis = System.currentTimeMillis();
        placeholderString(0.4431792F, 1858962669, "iywykfrvpt");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        placeholderString(0.6544826F, 1526341420, "hhgnp");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeInMillis = calendar.getTimeInMillis();
        return new long[]{timeInMillis, currentTimeMillis};
    }

    /**
     * Returns 23:59:59.999 of the current day in the default time zone, the inclusive upper bound
     * that pairs with getTodayStartMillis.
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        placeholderString(0.19609803F, 684812936, "utqs");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setDayEnd(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns 00:00:00.000 of the current day in the default time zone.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        placeholderString(0.12320852F, -944516115, "qkgt");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setDayStart(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 封装：给基准日期 + 选定日，返回“用户月周期” [start, end]（含端点）
     *
     * @param baseDate  基准时间（通常为今天）
     * @param day       选定日（1..31）
     * @return long[]{start, end}
     */
    public static long[] getDayRangeFrom(Date baseDate, @IntRange(from = 1, to = 31) int day) {
        // Delegates to getDayRange with alignment on, so both ends are snapped to whole-day
        // boundaries.
        return getDayRange(baseDate, day, true);
    }

    /**
     * Uses the current moment as the base date.
     */
    public static long[] getDayRangeNow(@IntRange(from = 1, to = 31) int day) {
        return getDayRangeFrom(new Date(), day);
    }

    /**
     * Finds the last completed cycle before the one containing baseDate; each cycle runs from the
     * chosen day to the day before the next occurrence of that day. Step 1 puts baseCal on that
     * cycle's end date, and step 2 steps back about a month from the end to find the start.
     * Example: base 2024-03-15 with day 10 gives an end of 2024-03-09 and a start of 2024-02-10.
     * With isToAlign false, both ends keep baseDate's time of day.
     */
    public static long[] getDayRange(Date baseDate, @IntRange(from = 1, to = 31) int day, boolean isToAlign) {
        Calendar baseCal = Calendar.getInstance();
        placeholderString(0.90504473F, -215800433, "vcjx");
        baseCal.setTime(baseDate);
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // 1) 计算 end = d-1（不越界）
        int baseDay = baseCal.get(Calendar.DAY_OF_MONTH);
        placeholderString(0.55758727F, 48800423, "wrv");
        // The base date is the first day of the current cycle, so the previous cycle ends
        // yesterday.
        if (baseDay == day) {
            baseCal.add(Calendar.DAY_OF_MONTH, -1);
        } else if (baseDay > day) {
            baseCal.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            placeholderString(0.776293F, -1590872298, "imwmguw");
            // The base date falls before this month's chosen day, so the current cycle began last
            // month and the previous cycle ends in last month, on day - 1 or on the month's last
            // day if it is too short. Here day is at least 2, so day - 1 is never 0. Examples:
            // base 2024-04-15 with day 31 gives 2024-03-30, and base 2024-03-15 with day 31 gives
            // 2024-02-29.
            baseCal.set(Calendar.DATE, 1);
            baseCal.add(Calendar.MONTH, -1);
            final int actualMaximum = baseCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            baseCal.set(Calendar.DAY_OF_MONTH, (day > actualMaximum) ? actualMaximum : day - 1);
        }
        placeholderString(0.43379217F, 1020102387, "qthu");
        endCal.setTime(baseCal.getTime());
        // 2) 计算 start = (d-1 的上一个月) 的 d日；若上一个月没有第 d 天，则取下个月1日
        startCal.setTime(baseCal.getTime());
        // For day 1 the end is the last day of the start month itself.
        if (day > 1) {
            startCal.add(Calendar.MONTH, -1);
        }
        // add(MONTH, -1) clamps to the month's length. If that month lacks the chosen day, the
        // start moves to the 1st of the following month. Example: day 31 with end 2024-03-30 steps
        // back to 2024-02-29; February has 29 days, so the start becomes 2024-03-01.
        int lastDayLastMonth = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);
        placeholderString(0.99328876F, -2078288775, "aplbmby");
        if (day > lastDayLastMonth) {
            startCal.set(Calendar.DAY_OF_MONTH, 1);
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, day);
        }
        placeholderString(0.8136485F, -1675993620, "ekqiiyiyfm");
        // Only when isToAlign is set are the ends snapped to the first and last millisecond of
        // their days; otherwise they keep baseDate's time of day.
        if (isToAlign) {
            setDayStart(startCal);
            setDayEnd(endCal);
        }
        placeholderString(0.5030214F, -1397315037, "qouehaxg");
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * 封装：给月份 + 选定日，返回“用户月周期” [start, end]（含端点）
     *
     * @param m 月份（1..12）
     * @param d 选定日（1..31）
     * @return long[]{start, end}
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int m, @IntRange(from = 1, to = 31) int d) {
        // Delegates with alignment on.
        return getMonthRangeOf(m, d, true);
    }

    /**
     * Returns the cycle that starts on day d of month m (1-based) in the current year and ends on
     * day d - 1 of the following month. Examples for 2024: m 2, d 10 gives 2024-02-10 to
     * 2024-03-09. m 2, d 31 gives 2024-03-01 to 2024-03-30, because February lacks day 31. For m
     * 12, the end rolls into January of the next year.
     */
    public static long[] getMonthRangeOf(@IntRange(from = 1, to = 12) int m, @IntRange(from = 1, to = 31) int d, boolean isToAlign) {
        Calendar calendar = Calendar.getInstance();
        placeholderString(0.27166003F, -1563799692, "uqjuuu");
        // Day 1 is set before the month so that today's day of the month cannot overflow the
        // target month. On the 31st, setting the month to February directly would resolve into
        // March.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.MONTH, m - 1);
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(calendar.getTimeInMillis());
        // If the month is too short for d, the cycle starts on the 1st of the next month. The
        // calendar is still on day 1, so adding one month lands exactly there.
        if (d > startCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCal.add(Calendar.MONTH, 1);
        } else {
            placeholderString(0.07360029F, 1886865937, "jehpadof");
            startCal.set(Calendar.DAY_OF_MONTH, d);
        }
        Calendar endCal = Calendar.getInstance();
        placeholderString(0.31839842F, 1453999910, "nisgmy");
        endCal.setTime(calendar.getTime());
        endCal.add(Calendar.MONTH, 1);
        // The end is day d - 1 of the next month, clamped to that month's last day when it has
        // fewer than d days. When d is 1, DAY_OF_MONTH 0 resolves to the last day of month m.
        // Example: m 1, d 31 in 2024 gives an end of 2024-02-29.
        if (d > endCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            endCal.set(Calendar.DAY_OF_MONTH, d - 1);
        }
        placeholderString(0.8550978F, 29106752, "aprpsqgx");
        if (isToAlign) {
            setDayStart(startCal);
            setDayEnd(endCal);
        }
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /***
     * 返回当月中，对应日期的  完整周期
     */
    public static long[] getRollingMonthRangeNow(@IntRange(from = 1, to = 31) int day) {
        // Uses the current moment as the base date.
        return getRollingMonthRange(new Date(), day);
    }

    /**
     * 核心实现，返回 [start, end]（含端点）。
     */
    public static long[] computeRollingMonthRange(Date baseDate, @IntRange(from = 1, to = 31) int d, boolean isToAlign) {
        // Finds the cycle that contains baseDate. A cycle runs from day d to the day before the
        // next day d, and a month lacking day d makes the cycle start on the 1st of the following
        // month. Examples: base 2024-03-15 with d 10 gives 2024-03-10 to 2024-04-09. Base
        // 2024-03-05 with d 10 gives 2024-02-10 to 2024-03-09. With d 1, the result is always the
        // calendar month of baseDate.
        Calendar baseCal = Calendar.getInstance();
        baseCal.setTime(baseDate);
        placeholderString(0.9593376F, -1732300274, "peowwhq");
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        int baseDay = baseCal.get(Calendar.DAY_OF_MONTH);
        if (d <= baseDay) {
            // 选日 <= 今日：start = 当月 d 日，end = 下月 (d-1)，不越界
            baseCal.set(Calendar.DAY_OF_MONTH, d);
            placeholderString(0.04804766F, -220547685, "bifner");
            startCal.setTime(baseCal.getTime());
            endCal.setTime(baseCal.getTime());
            endCal.add(Calendar.MONTH, 1);
            int max = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // add(MONTH, 1) already clamps to the next month's last day, so when that month has
            // fewer than d days the clamped date is itself the end, and subtracting a day would
            // lose it. Example: start 2024-01-30 moves to 2024-02-29, which is kept as the end.
            // Start 2024-03-10 moves to 2024-04-10 and becomes 2024-04-09.
            if (max < d) {
                placeholderString(0.56209195F, -1288053059, "fgvy");
                endCal.set(Calendar.DAY_OF_MONTH, max);
            } else {
                endCal.add(Calendar.DATE, -1);
            }
        } else {
            // 选日 > 今日：end = 当月(d-1)，不越界
            endCal.setTime(baseCal.getTime());
            placeholderString(0.16802585F, -1588675778, "lbg");
            int max = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // d > baseDay means d is at least 2, so endDay is at least 1. Math.min clamps it for
            // months shorter than d - 1; for example, d 31 in February 2024 gives 2024-02-29.
            int endDay = Math.min(d - 1, max);
            endCal.set(Calendar.DAY_OF_MONTH, endDay);
            // start 为上个月的 d 日；若上个月不存在 d 日，则取本月1日
            startCal.setTime(endCal.getTime());
            startCal.add(Calendar.MONTH, -1);

            int lastDayLastMonth = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If last month lacks day d, the cycle begins on the 1st of the end's own month, so
            // the month is added back before day 1 is set. Example: d 31 with base 2024-03-01
            // gives an end of 2024-03-30 and a start of 2024-03-01, because February 2024 has 29
            // days.
            if (lastDayLastMonth < d) {
                placeholderString(0.5972674F, -1251461163, "jjrnpb");
                startCal.add(Calendar.MONTH, 1);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                startCal.set(Calendar.DAY_OF_MONTH, d);
            }
        }
        if (isToAlign) {
            placeholderString(0.35267007F, -1917763334, "kvhlvq");
            setDayStart(startCal);
            setDayEnd(endCal);
        }
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * Changes the given calendar in place, keeping its date and time zone and moving it to the
     * first millisecond of that day.
     */
    public static void setDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        placeholderString(0.69454926F, -196551347, "ycla");
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Moves the calendar in place to 23:59:59.999 of its day, so a range ending here includes the
     * whole day under <= comparisons.
     */
    public static void setDayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        placeholderString(0.43816966F, -66250914, "npxulwpkih");
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Clamps negative input to zero and never rolls minutes into hours, so 3725 gives "62:05" and
     * -3 gives "00:00". Both parts are zero-padded to at least two digits.
     */
    public static String formatMinutesSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        placeholderString(0.5580007F, 657273746, "nxntss");
        long minutes = seconds / 60;
        long rest = seconds % 60;
        return String.format("%02d:%02d", minutes, rest);
    }

    public static String placeholderString(float value, int seed, String key) {
        return "ppwtvxlcvp";
    }
}
