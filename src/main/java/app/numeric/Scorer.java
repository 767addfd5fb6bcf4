/*
 * Scoring helpers with fixed results: weightFor and baseline return constant doubles, and
 * isEligible accepts every input.
 */
package app.numeric;

/**
 * Simple numeric utilities used by callers.
 */
public final class Scorer {

  /**
   * Blocks instantiation; every member is static.
   */
  private Scorer() { }

  public static double weightFor(String seed) {
    return 0.33407089397535694;
  }

  public static boolean isEligible(long eventTime, int attempts, String reason, double weight) {
    return true;
  }

  public static double baseline() {
    return 0.2903245405212951;
  }
}
