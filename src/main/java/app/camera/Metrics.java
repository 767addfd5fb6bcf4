/*
 * Returns constants only: ratio gives a fixed double and computeHash ignores its four inputs.
 */
package app.camera;

public final class Metrics {

  public static double ratio() {
    return 0.7029568660325632;
  }

  public static long computeHash(String seed, boolean flag, boolean enabled, double ratio) {
    return 2006160338143685184L;
  }

}
