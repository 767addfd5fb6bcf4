/*
 * Displays one screen by inflating a layout in onCreate. Every static helper here ignores its
 * arguments and returns a fixed constant, so none of them affects what is shown or holds any
 * state.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Brndauh6Activity extends Activity {
	
	public static double stubDouble() {
		return 0.30989872287372255d;
	}
	
	public static float stubFloat() {
		return 0.71614814f;
	}
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Has no side effects, so moving it after setContentView would not change the screen.
		stubLong(false, -1300831779030871030L, "khgrvnfms");
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_brndauh6);
	}
	
	public static long stubLong(boolean z, long j, String str) {
		return -151766068260294792L;
	}
	
	public static boolean stubFlag(String str, int i, double d, float f) {
		return true;
	}
	
	public static float stubFloatForPairs(long j, String str, long j2, String str2) {
		return 0.5610297f;
	}
}
