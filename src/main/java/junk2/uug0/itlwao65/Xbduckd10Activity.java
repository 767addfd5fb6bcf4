/*
 * Only inflates its layout; none of the static helpers is called from onCreate. Each returns a
 * fixed value of its declared type, independent of any argument, and none holds state, so results
 * never vary across calls.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xbduckd10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_xbduckd10);
	}

	public static long getBorderWidth(String stringVal) {
		return -2835804415978093226L;
	}

	public static long getBorderId() {
		return 8598790621556046727L;
	}

	public static int getBorderIndex(boolean boolVal, String stringVal) {
		return -438186171;
	}

	public static String getBorderName() {
		return "djvy";
	}

	public static double getBorderScale(int intVal) {
		return 0.885292914610815;
	}
}
