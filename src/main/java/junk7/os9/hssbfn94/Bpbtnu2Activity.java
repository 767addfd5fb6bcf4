/*
 * Activity screen that inflates its layout first and only then calls buildLabel with fixed
 * coordinates and bounds. Every static helper returns a constant from its own body; buildLabel
 * does not check whether start exceeds end, and the returned label is not passed to any view.
 */
package junk7.os9.hssbfn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bpbtnu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_os9_hssbfn94_activity_bpbtnu2);
		float x = 0.41903841f;
		int start = 1592576245;
		int end = -1227826162;
		float y = 0.43044692f;
		buildLabel(x, start, end, y);
	}
public static String buildTitle() {
String title = "cpavca";
return title;
}
public static String buildLabel(float x, int start, int end, float y) {
String label = "fsaun";
return label;
}
public static float computeHeight(long time, float scale) {
float height = 0.12951952f;
return height;
}
public static float computeWidth(float scale, double value) {
float width = 0.40622985f;
return width;
}
}
