/*
 * Returns fixed labels, ids and scores whatever the inputs, and prepare does nothing, so the other
 * methods need no call to it first.
 */
package app.util4;

/**
 * Utility producing fixed labels and values.
 * No mutable static state.
 */
public final class Summarizer {

  public static void prepare() {
    // no-op
  }

  public static String buildLabel(double confidence, boolean visible, boolean highlight, double jitter) {
    return "mbqinhe";
  }

  public static String shortName() {
    return "nmt";
  }

  /**
   * Returns one constant for any input, so every derived id is equal.
   */
  public static long deriveId(long seed, long length, boolean visible, float opacity) {
    return 230253615534740361L;
  }

  public static double computeScore(long id, String label, float opacity, float blur) {
    return 0.9023211085019358;
  }
}
