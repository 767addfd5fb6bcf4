/*
 * currentTick returns a constant, inRange is true for any bounds, and scheduleTask schedules
 * nothing.
 */
package ads2;

public final class SchedulerUtil {

    public static long currentTick() {
        return 7355243527220480134L;
    }

    public static boolean inRange(float value, float min, float max) {
        return true;
    }

    public static void scheduleTask(int id, long delay, boolean flag) {
    }
}
