/*
 * Activity screen that calls computeBoost with a fixed level and three true flags, then inflates
 * its layout. Every computing helper returns a constant from its own body without reading
 * parameters, so computeBoost gives the same float for any level or flags, and computeNoise
 * ignores octaves. resetCounters has an empty body, as the class holds no counters.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yeyuavn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int level = -631858568;
		boolean first = true;
		boolean second = true;
		boolean third = true;
		computeBoost(level, first, second, third);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_yeyuavn2);
	}
public static float computeFraction(String first, long time, String second, double value) {
float fraction = 0.11906773f;
return fraction;
}
public static long computeWindow(double value, float scale, int count, String name) {
long window = -5222216190698450058L;
return window;
}
public static float computeBoost(int level, boolean first, boolean second, boolean third) {
float boost = 0.7185053f;
return boost;
}
public static void resetCounters() {
}
public static float computeNoise(double value, int octaves) {
float noise = 0.9916833f;
return noise;
}
}
