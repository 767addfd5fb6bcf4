/*
 * Holds fixed release-build flags, and a switch check that returns true for any input.
 */
package app.config10;

public final class SdkConfig2 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String CORE_SDK_NAME = "qlib.core.kssdk";

  public static boolean isEnabled(int a, double b) {
    return true;
  }
}
