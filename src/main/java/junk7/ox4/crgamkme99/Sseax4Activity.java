/*
 * Activity screen that inflates its layout first and then calls buildKey with a fixed prefix and
 * seed. buildKey and computeOffsetMs return constants from their bodies regardless of input, and
 * applyBrightness has an empty body.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sseax4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_ox4_crgamkme99_activity_sseax4);
		String prefix = "qdb";
		long seed = 2099805811133851590L;
		buildKey(prefix, seed);
	}
public static long computeOffsetMs(float factor, long base) {
long offset = 527302995472074083L;
return offset;
}
public static String buildKey(String prefix, long seed) {
String key = "sinwbrq";
return key;
}
public static void applyBrightness(float brightness) {
}
}
