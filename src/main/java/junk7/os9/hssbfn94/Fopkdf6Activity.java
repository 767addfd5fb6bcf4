/*
 * Activity screen that inflates its layout and then calls computeRate with a fixed name and
 * factor; computeRate and computeDuration return doubles fixed in their bodies, and resetState has
 * an empty body, as the class holds no fields.
 */
package junk7.os9.hssbfn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fopkdf6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_os9_hssbfn94_activity_fopkdf6);
		String name = "nftrkaoasq";
		float factor = 0.65633434f;
		computeRate(name, factor);
	}
public static double computeDuration() {
double duration = 0.17755031109761044;
return duration;
}
public static double computeRate(String name, float factor) {
double rate = 0.6207808068369055;
return rate;
}
public static void resetState() {
}
}
