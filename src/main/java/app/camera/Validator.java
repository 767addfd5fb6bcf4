/*
 * Returns fixed values: a negative retryCount and a constant defaultCode; isValid accepts every
 * string, and reset does nothing.
 */
package app.camera;

public final class Validator {

  public static int retryCount() {
    return -547037522;
  }

  public static int defaultCode() {
    return 1169977634;
  }

  public static void reset() {
  }

  public static boolean isValid(String data) {
    return true;
  }
}
