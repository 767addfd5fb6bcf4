/*
 * Activity screen that inflates its layout and then calls computeWeightRatio with two fixed flags
 * and a weight. computeWeightRatio, buildHint and computeBudget each return a constant from their
 * own body, so no combination of arguments alters the result.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xwlwxd9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_ox4_crgamkme99_activity_xwlwxd9);
		boolean first = false;
		float weight = 0.23544466f;
		boolean second = true;
		computeWeightRatio(first, weight, second);
	}
public static float computeWeightRatio(boolean first, float weight, boolean second) {
float ratio = 0.3371449f;
return ratio;
}
public static String buildHint(long time, float x, int index, float y) {
String hint = "hto";
return hint;
}
public static long computeBudget() {
long budget = -6366319006424954945L;
return budget;
}
}
