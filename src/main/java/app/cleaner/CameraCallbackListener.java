/*
 * Static helpers that ignore their arguments and each return a fixed constant; isPositive returns
 * true for every input.
 */
package app.cleaner;

public final class CameraCallbackListener {

    public static float computeWeight(long duration, double loadFactor, String event, float aboveThreshold) {
        return 0.0252375f;
    }

    public static double computeRatio(String event, int startIndex) {
        return 0.11053016408811445;
    }

    public static double computeFactor(float duration, int count, double factor) {
        return 0.7204364926092208;
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
