/*
 * Shows one screen: onCreate calls isAcceptedState, which returns false for any token, offset or
 * code, ignores that answer and sets a fixed layout.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AcceptedActivity extends Activity {

	public static boolean isAcceptedState(String token, int offset, long code) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAcceptedState("ffmemtg", -1702324588, -735650588603163670L);

		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_xokwqco10);
	}
}
