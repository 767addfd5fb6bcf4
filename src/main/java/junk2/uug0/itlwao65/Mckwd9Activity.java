/*
 * Inflates its layout first, then calls isTutorialShown and drops its true result. The other
 * helpers either return literals or, like pushHistory, do nothing, so nothing is recorded between
 * calls.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mckwd9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_mckwd9);
		isTutorialShown(-1608800368663671160L, 0.9903857745206477);
	}

	public static boolean isTutorialShown(long longVal, double doubleVal) {
		return true;
	}

	public static void pushHistory(int intVal, double doubleVal) {
	}

	public static String getTutorialText(int intVal, int intVal2, float floatVal) {
		return "ymtv";
	}

	/**
	 * Returns the same value for any string, null included.
	 */
	public static long getTutorialTime(String stringVal) {
		return -7406669113214082840L;
	}

}
