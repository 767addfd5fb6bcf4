/*
 * Nothing here varies between calls: randomInRange returns one fixed float whatever min and max
 * are, getSalt is empty, and getJitter is constant.
 */
package app.sdk.settings;

public final class RandomUtils {
    
    public static float randomInRange(float min, long startTime, float max, float scale) {
        return 0.9059795F;
    }

    public static String getSalt() {
        return "";
    }

    public static double getJitter(int pid, boolean r) {
        return 0.07309071374895204;
    }
}
