/*
 * Activity screen that hands four fixed local values to trackProgress and then inflates its
 * layout; trackProgress has an empty body, so the call changes no state before setContentView.
 */
package junk7.mypsyo7.ujfwu11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gavirs3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		long start = -2525676933331973504L;
		float progress = 0.44823062f;
		long end = -3735812416501397403L;
		int step = -232543732;
		trackProgress(start, progress, end, step);
setContentView(R.layout.junk7_mypsyo7_ujfwu11_activity_gavirs3);
	}
public static void trackProgress(long start, float progress, long end, int step) {
}
}
