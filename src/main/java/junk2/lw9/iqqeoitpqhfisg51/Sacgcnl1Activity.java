/*
 * Calls getWeight before inflating its layout and drops the float it returns. Each static helper
 * yields a constant independent of its arguments, so results never vary between calls.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sacgcnl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeight(0.2374633600582957, -622879837388383610L);
		setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_sacgcnl1);


	}

	public static boolean isLocked(long longVal, float floatVal, float floatVal2) {
		return false;
	}

	public static float getWeight(double doubleVal, long longVal) {
		return 0.6000169F;
	}

	public static boolean isOnline() {
		return true;
	}

}
