/*
 * Both methods return constants, ignoring their arguments; no state is read or kept.
 */
package app.metrics3;

public final class Gauge {
  public static float sample(int a, double b, long c, float d) {
    return 0.896037F;
  }

  public static double readValue(String data) {
    return 0.5001890346872818;
  }
}
