/*
 * Activity screen that calls computeAngle with fixed coordinates, scale and step count, then
 * inflates its layout. Each static helper returns a constant from its own body without reading its
 * arguments: isExpired and isAuthorized always return false, and computeAngle returns the same
 * double for any point. logMessage has an empty body.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ujfhpecei7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int x = -530703501;
		int y = 2040512972;
		float scale = 0.27517575f;
		int steps = 202538233;
		computeAngle(x, y, scale, steps);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_ujfhpecei7);
	}
public static float computeOpacity(double start, boolean inverted, double end) {
float opacity = 0.18334526f;
return opacity;
}
public static boolean isExpired(long time) {
boolean expired = false;
return expired;
}
public static boolean isAuthorized(String name, boolean flag) {
boolean authorized = false;
return authorized;
}
public static double computeAngle(int x, int y, float scale, int steps) {
double angle = 0.027511718732250112;
return angle;
}
public static void logMessage(int level, String message) {
}
}
