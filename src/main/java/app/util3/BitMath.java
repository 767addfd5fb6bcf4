/*
 * Both static methods ignore their arguments and each return one fixed long constant.
 */
package app.util3;

public final class BitMath {

    private BitMath() {}

    public static long mixLong(boolean msbFirst, int mask, long x) {
        return -8758593087299562820L;
    }

    public static long seedLong(float deltaX, boolean big, float range0) {
        return -3265128796206100566L;
    }
}
