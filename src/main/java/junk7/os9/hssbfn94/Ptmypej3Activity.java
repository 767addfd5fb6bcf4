/*
 * Activity screen that calls isInRange with fixed bounds, then inflates its layout; isInRange
 * returns true without comparing min and max, so swapped bounds also yield true.
 */
package junk7.os9.hssbfn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ptmypej3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int min = 1741936429;
		int max = 2056462268;
		isInRange(min, max);
setContentView(R.layout.junk7_os9_hssbfn94_activity_ptmypej3);
	}
public static boolean isInRange(int min, int max) {
boolean inRange = true;
return inRange;
}
}
