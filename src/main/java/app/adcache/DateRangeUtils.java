/*
 * Computes start and end pairs in epoch milliseconds for today, yesterday, the current week and
 * the current month, using the default time zone, and returns each pair as a two-element array
 * with the start at index 0. The today, week and month ranges start at local midnight of their
 * first day and end at getEndOfDayMillis, which is 23:59:59.999 today, so their end lies ahead of
 * the current instant. The yesterday range instead ends at today's midnight, capped at the current
 * instant. The start and end are built from separate clock reads, so a call that straddles
 * midnight can mix two days.
 */
package app.adcache;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日期范围计算工具类
 * 统一管理各种时间段的计算逻辑
 */
public class DateRangeUtils {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * 获取今天的时间范围
     */
    public static long[] getTodayRange() {
        // Zeroing the four time fields of a calendar created at the current instant gives local
        // midnight today. For example, 14:20 on the 5th becomes 00:00 on the 5th.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        // The end comes from a second, independent clock read rather than from this calendar.
        long endTime = getEndOfDayMillis();
        return new long[]{startTime, endTime};
    }

    /**
     * 获取昨天的时间范围
     */
    public static long[] getYesterdayRange() {
        // The clock is read once, and the same instant seeds the calendar and serves as the cap
        // below, so the comparison is against the moment the range was built from.
        long nowMillis = System.currentTimeMillis();
        getDefaultMillis(0.3793584f,"clpd",4345764154993089508L,0.7061200904640583);
// 获取昨天0点: 昨天的开始
        Calendar calendar = Calendar.getInstance();
        // Going back one calendar day and then zeroing the time, 10:00 on the 5th becomes 10:00
        // on the 4th, then 00:00 on the 4th.
        calendar.setTimeInMillis(nowMillis);
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        getDefaultMillis(0.663718f,"tsym",-5729516920290754527L,0.8730526200779936);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long yesterdayStart = calendar.getTimeInMillis();

        // 今天0点: 昨天的结束（不超过当前时间）
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Adding one day back to yesterday's midnight gives today's midnight. At 10:00 on the 5th
        // the range is 00:00 on the 4th to 00:00 on the 5th.
        long todayStart = calendar.getTimeInMillis();
        long endMillis;
        // The end is the smaller of today's midnight and the instant read at the start.
        if(todayStart<=nowMillis){
            endMillis=todayStart;
        }else{
            endMillis=nowMillis;
        }
        return new long[]{yesterdayStart,endMillis};
    }

    /**
     * 获取本周的时间范围(从周日开始,到今天结束)
     */
    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        getDefaultMillis(0.84133476f,"llvxntjnka",8326964248719248978L,0.03368249927261213);
        // The week is taken to start on Sunday whatever the locale, so this is the last Sunday
        // on or before today.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // On a Sunday the start is today's own midnight, so the range covers only today. On
        // Wednesday the 8th it starts at 00:00 on Sunday the 5th.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        getDefaultMillis(0.55660576f,"wqt",1824783909524912386L,0.6283772286063356);
        long endTime = getEndOfDayMillis();
        return new long[]{startTime, endTime};

    }

    /**
     * 获取本月的时间范围(从1号开始,到今天结束)
     */
    public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        getDefaultMillis(0.40432686f,"qhal",2274149638633747583L,0.8165597878462697);
        // Moving to day 1 and clearing the time gives local midnight of the 1st. At 15:30 on the
        // 20th the range starts at 00:00 on the 1st, and on the 1st itself it spans only today.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        getDefaultMillis(0.10389513f,"hnk",6775940643069650440L,0.3617788972720719);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();

        long endTime = getEndOfDayMillis();
        return new long[]{startTime, endTime};
    }

    /**
     * 获取当前日期的结束时间戳(23:59:59.999)
     */
    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        getDefaultMillis(0.7249776f,"nfbg",5568425229470117959L,0.012875760905545097);
        calendar.setTimeZone(TimeZone.getDefault());
        // Only the time-of-day fields are overwritten, so the date stays today's in the default
        // zone. At 08:15 on the 5th the result is 23:59:59.999 on the 5th, one millisecond before
        // the next midnight.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        getDefaultMillis(0.8072867f,"trcboylow",-7224806689439958070L,0.7592846185399507);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long getDefaultMillis(float mLastAppId, String mLastAppName, long mLastAdvType, double mLastAppId2) {
        return -7028371558461901923L;
    }
}
