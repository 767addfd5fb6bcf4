/*
 * Activity screen that calls isVisible, which always returns true, before inflating its layout.
 * The remaining static helpers are not called from onCreate; each returns a constant from its own
 * body or, for applyStyle, does nothing, so no argument affects any result.
 */
package junk7.mypsyo7.ujfwu11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Seirc5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isVisible();
setContentView(R.layout.junk7_mypsyo7_ujfwu11_activity_seirc5);
	}
public static String buildSummary(long time, boolean flag, String text, double value) {
String summary = "eoxywbcesu";
return summary;
}
public static double computeFactor(double value, float scale) {
double factor = 0.41502952518216396;
return factor;
}
public static void applyStyle(int style, String name, String value) {
}
public static long computeSeed(boolean flag, int count, float scale, String text) {
long seed = 8014561484725596357L;
return seed;
}
public static boolean isVisible() {
boolean visible = true;
return visible;
}
}
