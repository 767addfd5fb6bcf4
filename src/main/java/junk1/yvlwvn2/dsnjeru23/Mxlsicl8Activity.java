/*
 * Inflates one layout in onCreate and then calls stubDouble, whose constant result has no effect
 * on the screen. The other helpers either return constants or have empty bodies.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mxlsicl8Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_mxlsicl8);
		stubDouble("wpbt", 0.3205644f, -8677280630911527504L);
	}

	public static double stubDoubleForFlag(boolean z, String str) {
		return 0.7295758004332944d;
	}

	public static void stubNoOp(int i, int i2, String str) {
	}

	public static double stubDouble(String str, float f, long j) {
		return 0.4870496282879748d;
	}
}
