/*
 * Activity that inflates its layout in onCreate and then calls toRatioValue. The four static
 * helpers each return one constant and do not read their parameters, so, for example, encodeId
 * gives the same long for any flag, count and text.
 */
package junk5.ncjr2.bqleuogu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kiwqkhdsb4Activity extends Activity {

	public static double toRatioValue(long value) {
		return 0.11891315434567606;
	}

	public static float gaugeLevel(boolean flag, long value, boolean other) {
		return 0.031768024F;
	}

	public static String buildName(String base, long id, float scale, double factor) {
		return "kwknmr";
	}

	public static long encodeId(boolean flag, int count, String text) {
		return 4356437044145497252L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ncjr2_bqleuogu54_activity_kiwqkhdsb4);
		toRatioValue(3922962008311662698L);
	}
}
