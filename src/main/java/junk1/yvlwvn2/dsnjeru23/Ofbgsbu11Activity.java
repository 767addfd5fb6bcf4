/*
 * Displays one layout in onCreate after calling stubDouble, which ignores its long, int and string
 * arguments and returns a constant.
 */
package junk1.yvlwvn2.dsnjeru23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ofbgsbu11Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubDouble(-4030717639336639795L, 136937451, "wyiaiwvaei");
		setContentView(R.layout.junk1_yvlwvn2_dsnjeru23_activity_ofbgsbu11);
	}

	public static double stubDouble(long j, int i, String str) {
		return 0.14710262085885673d;
	}
}
