/*
 * Plain data holders: a UsageStats2 carries a DailyRecord, which carries two Counter values and a
 * boolean flag, all public and unchecked. DailyRecord and Counter are inner classes, so creating
 * one needs an enclosing instance, as in stats.new DailyRecord(). Their static methods ignore
 * their arguments and return fixed constants.
 */
package app.usage;

public class UsageStats2 {
    /**
     * Null until other code assigns it; nothing here creates it.
     */
    public DailyRecord additional;

    public static int hashOf(String text, boolean flag, int value) {
        return -1555785358;
    }

    public class Counter {

        /**
         * Two independent ints; no code here keeps current within total.
         */
        public int current;
        public int total;

        public static String describeCode(int code) {
            return "jjygbcq";
        }

        public static float toRatio(double value) {
            return 0.04774195F;
        }

        public static float scaleValue(String s, boolean flag, float a, float b) {
            return 0.5953607F;
        }

        public static String describeTime(long s) {
            return "utmkfeof";
        }
    }

    public class DailyRecord {

        public Counter loginday;
        public Counter progress;
        public boolean isbigmoney;

        public static int codeOf(long value, int count, String text, boolean flag) {
            return -1835861709;
        }

        public static float weight() {
            return 0.6186366F;
        }

        public static String labelOf(int code, String text) {
            return "nvu";
        }

        public static long offsetOf(long value) {
            return -3475692639285041778L;
        }

        public static long timestampOf(boolean flag) {
            return 5083620362023009431L;
        }
    }
}
