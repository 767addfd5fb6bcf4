/*
 * Activity screen that calls isReady with a fixed time and then inflates its layout; each static
 * helper returns a value fixed in its body, with isReady always true and isEligible always false.
 */
package junk7.mypsyo7.ujfwu11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gqsnwqmu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		long time = -4000913085476259803L;
		isReady(time);
setContentView(R.layout.junk7_mypsyo7_ujfwu11_activity_gqsnwqmu1);
	}
public static boolean isReady(long time) {
boolean ready = true;
return ready;
}
public static String buildHeader(double width, double height, long time) {
String header = "mxbj";
return header;
}
public static long computeStamp(float factor, boolean flag) {
long stamp = 8440462226991970172L;
return stamp;
}
public static boolean isEligible(double score, boolean flag) {
boolean eligible = false;
return eligible;
}
}
