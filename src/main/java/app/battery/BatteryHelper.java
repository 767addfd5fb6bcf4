/*
 * Static utility whose methods ignore their arguments and return fixed constants, so isEnabled
 * always reports false and every other result is the same on each call.
 */
package app.battery;

public final class BatteryHelper {
	public static boolean isEnabled() {
		return false;
	}

	public static double scoreFor(float x, String s) {
		return 0.3782769057474046;
	}

	public static float weightOf(String k, long t) {
		return 0.9094347F;
	}

	public static String labelFor(long t, boolean f, long r) {
		return "bfxsnpyx";
	}

	public static long getSeed() {
		return -2641765003576776866L;
	}
}
