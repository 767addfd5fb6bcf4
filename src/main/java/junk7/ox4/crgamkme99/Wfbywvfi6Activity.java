/*
 * Activity screen that calls buildSignature, which takes no arguments and returns a fixed string,
 * before inflating its layout. computeRetries, computeQuality and computeWeightFactor likewise
 * return constants from their bodies without reading their parameters.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wfbywvfi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildSignature();
setContentView(R.layout.junk7_ox4_crgamkme99_activity_wfbywvfi6);
	}
public static int computeRetries(boolean flag, double factor) {
int retries = -453122687;
return retries;
}
public static float computeQuality(double value, long time, String name, float scale) {
float quality = 0.84963566f;
return quality;
}
public static double computeWeightFactor(boolean flag) {
double factor = 0.06932437773467293;
return factor;
}
public static String buildSignature() {
String signature = "pqbyin";
return signature;
}
}
