/*
 * Activity screen that calls computeInterval with a fixed count, factor and pair of long bounds,
 * then inflates its layout. computeInterval, computeMass and computeExpiry return constants set in
 * their bodies; computeInterval does not subtract start from end, so extreme bounds cause no
 * overflow.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jgdryy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int count = -2069987266;
		double factor = 0.3406847855542162;
		long start = 6258831363812400905L;
		long end = -4651598675862542038L;
		computeInterval(count, factor, start, end);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_jgdryy3);
	}
public static double computeMass(long time, int count, String name) {
double mass = 0.3915683797412546;
return mass;
}
public static long computeInterval(int count, double factor, long start, long end) {
long interval = -3073664795885343412L;
return interval;
}
public static long computeExpiry() {
long expiry = 7364979186303606023L;
return expiry;
}
}
