/*
 * Static helpers whose two methods each return a fixed int, whatever their arguments.
 */
package ads2;

public final class CodeUtil {

    public static int pickIndex(boolean flag, int count, int max) {
        return 1515335851;
    }

    public static int combineHash(long a, long b, float c, float d) {
        return 1259010082;
    }
}
