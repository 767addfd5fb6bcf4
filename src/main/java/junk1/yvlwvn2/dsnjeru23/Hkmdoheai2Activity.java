/*
 * Displays one screen from a layout resource in onCreate. Each static helper returns the same
 * constant on every call, whatever arguments it receives, and stubNoOp does nothing; the class has
 * no fields or shared state.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hkmdoheai2Activity extends Activity {
	
	public static float stubFloat(String str) {
		return 0.09109932f;
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubLong(-1209722689621368275L, 2412780072082603015L, 0.57559264f, 0.6963831678225504d);
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_hkmdoheai2);
	}
	
	public static boolean stubFlag(float f) {
		return false;
	}
	
	public static void stubNoOp(int i, boolean z, boolean z2) {
	}
	
	public static long stubLong(long j, long j2, float f, double d) {
		return -2178366869250018574L;
	}
	
	public static String stubText(String str, boolean z) {
		return "ygxeh";
	}
}
