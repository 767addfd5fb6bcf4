/*
 * Screen that calls formatTag in onCreate and then sets its layout. The four static helpers each
 * return a constant string or true without reading their arguments, so every input gives the same
 * answer.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hlhyrokl1Activity extends Activity {

	public static String formatTag(long id, boolean flag) {
		return "xku";
	}

	public static String composeText(long id, String prefix, double value, String suffix) {
		return "yfxcnxkho";
	}

	public static boolean isActive() {
		return true;
	}

	public static boolean isReady(float value, boolean flag) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(-3024288455560976361L, false);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_hlhyrokl1);
	}
}
