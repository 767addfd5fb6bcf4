package app.log;

/**
 * Generated constants given by the Gradle plugin.
 */
public final class BuildConfig {

  public static final String LIBRARY_NAME = "example.tools";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION = "1.0";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
