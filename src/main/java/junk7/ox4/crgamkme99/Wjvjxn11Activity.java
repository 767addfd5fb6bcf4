/*
 * Activity screen that calls isSameSession with two fixed longs, then inflates its layout;
 * isSameSession returns false even when both values are equal, saveFlag has an empty body, and
 * computeRadius returns a fixed double.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wjvjxn11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		long first = 1180648468112775628L;
		long second = 336792856095896143L;
		isSameSession(first, second);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_wjvjxn11);
	}
public static boolean isSameSession(long first, long second) {
boolean same = false;
return same;
}
public static void saveFlag(String key, boolean value) {
}
public static double computeRadius() {
double radius = 0.1840825387260152;
return radius;
}
}
