/*
 * minInterval returns a constant, and reset ignores its arguments and keeps no state.
 */
package app.camera;

public final class Throttle {

  public static double minInterval() {
    return 0.3692515673792458;
  }

  public static void reset(int a, double b, String c) {
  }
}
