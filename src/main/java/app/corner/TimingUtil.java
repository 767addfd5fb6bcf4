/*
 * defaultDuration takes no input and returns one fixed long; the class holds no state.
 */
package app.corner;

public final class TimingUtil {
    public static long defaultDuration() {
        return 1051712835551319494L;
    }
}
