/*
 * Stateless stubs: pauseFor returns at once without waiting, and scoreOf, ratioOf and hashKey
 * return constants whatever their arguments.
 */
package app.geometry;

public final class Tuning {
  public static void pauseFor(int ms) {
  }

  public static double scoreOf(long low, double score, String label) {
    return 0.3245070967642787;
  }
  public static float ratioOf(boolean flip, double thresh, String tag, double hysteresis) {
    return 0.9326758F;
  }
  public static long hashKey(String key, boolean flip, String salt) {
    return -8292602989698480754L;
  }
}
