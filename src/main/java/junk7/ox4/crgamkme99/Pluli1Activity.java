/*
 * Activity screen that passes a fixed delay, period and factor to scheduleTask and then inflates
 * its layout; scheduleTask has an empty body, so nothing is scheduled.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pluli1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		long delay = -1786066172451412143L;
		long period = 1498497910030059946L;
		float factor = 0.3475867f;
		scheduleTask(delay, period, factor);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_pluli1);
	}
public static void scheduleTask(long delay, long period, float factor) {
}
}
