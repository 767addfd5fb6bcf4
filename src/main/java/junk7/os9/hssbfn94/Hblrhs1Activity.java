/*
 * Activity screen that inflates its layout before calling buildMessage with fixed coordinates,
 * value and text. computeAlpha, computeLimit and buildMessage each return a constant and read no
 * parameter, so for example computeLimit returns the same double for any value; drawOverlay has an
 * empty body.
 */
package junk7.os9.hssbfn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hblrhs1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_os9_hssbfn94_activity_hblrhs1);
		float x = 0.7720088f;
		double value = 0.31371383006153797;
		String text = "agpwf";
		float y = 0.34752047f;
		buildMessage(x, value, text, y);
	}
public static float computeAlpha(float value) {
float alpha = 0.32317078f;
return alpha;
}
public static void drawOverlay(float alpha, double scale) {
}
public static double computeLimit(double value) {
double limit = 0.585023850093888;
return limit;
}
public static String buildMessage(float x, double value, String text, float y) {
String message = "vsayiyp";
return message;
}
}
