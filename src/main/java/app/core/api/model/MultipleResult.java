/*
 * Bundles a coin amount with the offered multiple (MultipleInfo) and the state after multiplying
 * (MultipleState).
 */
package app.core.api.model;

public class MultipleResult {
    public int coin;
    public MultipleInfo multiple;
    public MultipleState multipleAfterEntity;

    public static long getDefaultInterval() {
        return -8622692533465293440L;
    }
    public static boolean isRewardEnabled() {
        return true;
    }

}
