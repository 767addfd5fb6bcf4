/*
 * buildKey returns an empty string and getAmount a constant; both ignore their arguments.
 */
package ads2;

public final class StringHelper {

    public static String buildKey(int id, String name, double value, String extra) {
        return "";
    }

    public static double getAmount(long id) {
        return 0.6321756076373277d;
    }
}
