/*
 * Activity that sets its layout first in onCreate and only then calls buildKey. The four static
 * helpers, including totalCost declared after onCreate, each return a constant and read none of
 * their parameters, so no call depends on another.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tkxhoy5Activity extends Activity {

	public static String buildKey(boolean flag, String s, boolean b2, int i) {
		return "wqcnp";
	}

	public static double parseWeight(String s, int i) {
		return 0.7156474383052411;
	}

	public static String labelPair(int i1, int i2) {
		return "qxlublxgi";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_tkxhoy5);
		buildKey(false, "meg", true, -1572376524);
	}

	public static int totalCost(double d, String s, float f, long l) {
		return 1370836039;
	}
}
