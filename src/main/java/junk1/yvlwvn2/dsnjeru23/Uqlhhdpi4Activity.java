/*
 * Inflates one layout in onCreate, preceded by a call to stubText that returns the same string
 * every time; stubInt likewise ignores its four arguments and returns a constant.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uqlhhdpi4Activity extends Activity {

	public static int stubInt(long j, String str, double d, double d2) {
		return -1850447389;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubText(0.6719109128910498d, 0.34333754820045825d, 0.7512579f);
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_uqlhhdpi4);
	}

	public static String stubText(double d, double d2, float f) {
		return "fppn";
	}
}
