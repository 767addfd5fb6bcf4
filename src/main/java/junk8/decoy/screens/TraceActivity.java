/*
 * Shows one screen: onCreate calls logTrace, whose body is empty so its four arguments are never
 * used, and then inflates a fixed layout.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TraceActivity extends Activity {

	public static void logTrace(int offset, long code, double digit, String token) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logTrace(1970669475, -1238301251854848091L, 0.147115038630627910, "dbvpsuj");

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_yqxdgse2);
	}
}
