/*
 * Static helpers that ignore every argument and return fixed results: a constant weight, false
 * from accepts, and a constant base rate.
 */
package app.camera;

public final class Calculator {

  public static float weight(boolean isEnabled, double sigma, String seed, double theta) {
    return 0.5807287F;
  }

  public static boolean accepts(double value, String label) {
    return false;
  }

  public static double baseRate() {
    return 0.8674823190445992;
  }
}
