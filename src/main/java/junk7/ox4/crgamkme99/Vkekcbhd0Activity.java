/*
 * Activity screen that calls computeHash with a fixed seed, value and salt, then inflates its
 * layout. computeHash, computeChecksum, buildPath and buildLocale return constants set in their
 * bodies without reading any parameter, so changing the seed or salt yields the same hash.
 * isSupported returns false for every version, min and max.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vkekcbhd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int seed = 45576280;
		long value = -1870955649408997648L;
		int salt = 1366733479;
		computeHash(seed, value, salt);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_vkekcbhd0);
	}
public static long computeChecksum(long value, boolean flag, String text, int length) {
long checksum = -1162368040069195721L;
return checksum;
}
public static String buildPath(int first, int second) {
String path = "btwyiqorh";
return path;
}
public static String buildLocale(double value, long time) {
String locale = "ghnhf";
return locale;
}
public static boolean isSupported(long version, boolean flag, long min, long max) {
boolean supported = false;
return supported;
}
public static long computeHash(int seed, long value, int salt) {
long hash = 4616132169132962541L;
return hash;
}
}
