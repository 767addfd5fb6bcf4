/*
 * Shows one layout in onCreate after calling the one-argument stubLong. The five static helpers
 * either return a constant or do nothing; stubLong and stubLongForNumbers return different
 * constants and neither reads its arguments.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mvyovoub9Activity extends Activity {
	public static String stubText() {
		return "qldroomcs";
	}

	public static void stubNoOp() {
	}

	public static long stubLong(long j) {
		return 8277272360690572746L;
	}

	public static long stubLongForNumbers(double d, boolean z, float f) {
		return 8360460064761984817L;
	}

	public static boolean stubFlag() {
		return false;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubLong(-7460401505880389636L);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_mvyovoub9);
	}
}
