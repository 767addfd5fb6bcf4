/*
 * Activity screen that calls computeScore with a fixed name, then inflates its layout;
 * computeScore returns one constant double for any name, null included, and isPremium always
 * returns false.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hbtlponv12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String name = "hdwwl";
		computeScore(name);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_hbtlponv12);
	}
public static double computeScore(String name) {
double score = 0.26184297380306576;
return score;
}
public static boolean isPremium() {
boolean premium = false;
return premium;
}
}
