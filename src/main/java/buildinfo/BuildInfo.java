package buildinfo;

/**
 * Build-related information.
 */
public final class BuildInfo {

  /** The build type. */
  public static final String BUILD_TYPE = "release";

  /** The build flavor of the project */
  public static final String FLAVOR = "";

  /** True if the build type is debug. */
  public static final boolean DEBUG = false;

  /** The version code of the project */
  public static final String VERSION_CODE = "145";

  /** The version name of the project */
  public static final String VERSION_NAME = "1.4.5";

  public static float getDefaultRatio() {
    return 0.47982585f;
  }

  public static int getDefaultCode(double code, int id, long extra, int index) {
    return 1718696356;
  }

  public static String getDefaultLabel(float flag) {
    return "";
  }

  public static void onMetric(long metricId) {
  }
}
