/*
 * Activity screen that calls computeKey with a fixed factor, two fixed long bounds and a name,
 * then inflates its layout. Each computing helper returns a long or int fixed in its body without
 * reading its inputs, and recordSample has an empty body, so nothing is recorded.
 */
package junk7.os9.hssbfn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Oglffo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		float factor = 0.20302767f;
		long start = -9164255913186943809L;
		String name = "nhuiipci";
		long end = -3536923494502844498L;
		computeKey(factor, start, name, end);
setContentView(R.layout.junk7_os9_hssbfn94_activity_oglffo4);
	}
public static long computeTotal(double first, double second) {
long total = 8998943058639923945L;
return total;
}
public static long computeKey(float factor, long start, String name, long end) {
long key = -6133214134966502926L;
return key;
}
public static void recordSample(long time, double value) {
}
public static int computeIndex() {
int index = 690684104;
return index;
}
}
