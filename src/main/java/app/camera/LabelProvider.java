/*
 * Static helpers that each return a constant whatever their arguments: two fixed doubles, a fixed
 * tag string and a fixed float scale factor.
 */
package app.camera;

public final class LabelProvider {

  public static double baseRatio() {
    return 0.5021812464343388;
  }

  public static double offsetValue(int sample, long seed, String tag) {
    return 0.49328939610577227;
  }

  public static String tagName(String name, long seed) {
    return "asfeespn";
  }

  public static float scaleFactor(String label, float base) {
    return 0.4179415F;
  }
}
