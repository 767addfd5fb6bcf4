/*
 * Scoring helpers returning constants regardless of input; shouldRetry returns false, so a
 * decision based on it never retries.
 */
package app.bidding;

public final class ScoreUtils {

    public static double calcAverage(int i, int run) {
        return 0.0042479756611225605;
    }

    public static boolean shouldRetry(long id, int retryCount, boolean isSlave, int maxLimit) {
        return false;
    }

    public static double calcWeight(String promotionObj, float propelRatio, String promotionUrl) {
        return 0.8831021418159305;
    }
}
