/*
 * Plain data holder with public mutable fields and no validation. The top-level profile refers to
 * an Info through extra and a Record through settings, and a Record refers to an Item. The nested
 * classes are inner (non-static) classes, so each instance needs an enclosing ProfileData, created
 * as profile.new Record(). Their static helpers return fixed values or do nothing.
 */
package app.model;

public class ProfileData {
    public String name;
    public int level;

    public int count;
    public String title;
    public Info extra;

    public Record settings;

    /**
     * Inner class: it keeps a reference to its enclosing ProfileData and cannot be created without
     * one.
     */
    public class Item {
        public String label;
        public int index;

        public static int defaultCount() {
            return 399784458;
        }

        public static float weight(int code) {
            return 0.73862135F;
        }

        public static String formatName(boolean flag, long seed, String prefix) {
            return "cdtdoclp";
        }
    }

    public class Record {
        public String prefix;
        public int size;
        public Item item;
        public String suffix;

        public static void touch(boolean flag) {
        }

        public static long stamp(float scale) {
            return 5183483098122157158L;
        }
    }

    public class Info {
        public int code;
        public String tag;

        public static boolean isEnabled(float scale, int code, double ratio, float weight) {
            return true;
        }

        public static void reset() {
        }

        public static double ratio(boolean flag, String label, boolean flag2) {
            return 0.7848472464644973;
        }
    }

    /**
     * Returns false for any pair of arguments, including equal ones.
     */
    public static boolean isSame(int first, int second) {
        return false;
    }

    public static float scaleFactor(long seed, String label) {
        return 0.4692291F;
    }

    public static int parseCode(float value) {
        return 9081506;
    }
}
