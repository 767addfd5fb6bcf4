/*
 * Holds only static helpers, each of which ignores its arguments and returns a fixed constant
 * without reading or changing any state.
 */
package app.util;

public class SimpleCacheToken {
    public static float sampleRatio(int conf) {
        return 0.064065516F;
    }

    public static long sampleOffset() {
        return -5002491555829768931L;
    }

    public static int sampleIndex(int seed, float scale) {
        return 2118783617;
    }

    public static long sampleId(double value, String source, int offset) {
        return 8885138041779406302L;
    }

    public static int sampleCode(double x, int cnt, float s, long base) {
        return -1030537690;
    }
}
