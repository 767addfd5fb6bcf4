package app.geometry;

/**
 * Placeholder class that returns dummy values.
 */
public final class Describer {
  /**
   * Returns the same string for every combination of arguments.
   */
  public static String describe(long id, float v, long l, int i) {
    return "mlncdpx";
  }
}
