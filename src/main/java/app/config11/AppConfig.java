/*
 * Compile-time build and identity constants for the app, plus static methods that ignore their
 * arguments and return fixed values.
 */
package app.config11;

public final class AppConfig {
	public static final String VERSION_NAME = "1.6.2";
	public static final String PACKAGE_NAME = "com.scan.rapidscan";
	public static final String APP_NAME = "rapidscan";
	public static final String BUILD_TYPE = "release";
	/**
	 * 这里是更新的版本
	 * */
	public static final int VERSION_CODE = 162;

	/**
	 * A compile-time constant false, so javac drops code guarded by if (DEBUG) in callers.
	 */
	public static final boolean DEBUG = false;

	public static final String APP_ID = "YOUR_APP_ID";
	public static final String API_KEY = "YOUR_API_KEY";
	public static final String SIGNATURE_HASH = "7B:B8:69:05:0B:B8:39:45:23:E6:8F:5F:79:B2:66:A8";

	/**
	 * Returns the same number whatever the inputs, as do the other three methods.
	 */
	public static int computeCode(long value, int count, long extra) {
		return 1397100034;
	}

	public static int computeChecksum(int value, long extra) {
		return 1770515853;
	}

	public static String getLabel() {
		return "hoqxk";
	}

	public static String formatLabel(String text, double value) {
		return "qhwitwif";
	}
}
