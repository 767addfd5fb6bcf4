/*
 * Rate-control stubs with no state: isAllowed always refuses, countSteps returns a fixed negative
 * count, and adjust and applyLimits ignore their arguments.
 */
package app.control;

public final class Regulator {

  public static boolean isAllowed(int seed, long start, int window, String token) {
    return false;
  }

  public static long countSteps(int divisor, float factor) {
    return -3663372026609793689L;
  }

  public static void adjust(int speed, float boost, double schedule, boolean now) {
  }

  public static void applyLimits(int limit, int interval, boolean immediate) {
  }
}
