/*
 * Activity screen whose onCreate passes three fixed local values to computeWeight and then
 * inflates its layout. The other static helpers each return a constant set in their own body, or
 * do nothing, whatever arguments they get.
 */
package junk7.mypsyo7.ujfwu11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bwgqspij6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		double weight = 0.5462447181776415;
		String label = "aoephdyfdm";
		long token = -919505097366513294L;
		// computeWeight ignores all three arguments and returns its own constant, so changing
		// these locals does not change what this call yields.
		computeWeight(weight, label, token);
setContentView(R.layout.junk7_mypsyo7_ujfwu11_activity_bwgqspij6);
	}
public static float computeScale() {
float scale = 0.016574562f;
return scale;
}
public static boolean isCompact(boolean flag) {
boolean compact = false;
return compact;
}
public static double computeWeight(double value, String label, long token) {
double weight = 0.3734980244548951;
return weight;
}
public static void logEvent(String event, int code, float value) {
}
public static long computeToken(int seed, boolean flag) {
long token = 3334834972945557108L;
return token;
}
}
