/*
 * Inflates one layout in onCreate after calling stubNoOp, whose body is empty, so its four literal
 * arguments have no effect. stubDouble and stubInt return constants regardless of input.
 */
package junk2.gjgvx7.aldiy61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pagbtow2Activity extends Activity {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		stubNoOp(2481033874625904681L, 0.015125021313262654d, -7272241403427014721L, 0.15737144881512022d);
		setContentView(R.layout.junk2_gjgvx7_aldiy61_activity_pagbtow2);
	}

	public static void stubNoOp(long j, double d, long j2, double d2) {
	}

	public static double stubDouble(int i, boolean z, double d) {
		return 0.99953975748902d;
	}

	public static int stubInt(boolean z, String str) {
		return -377951972;
	}
}
