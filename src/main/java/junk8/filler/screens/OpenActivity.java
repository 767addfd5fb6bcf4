/*
 * Shows one screen: onCreate inflates a fixed layout and then calls isOpenState, which returns
 * false for any inputs and whose answer is unused.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OpenActivity extends Activity {

	public static boolean isOpenState(float score, double digit, double margin) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_aiidhfcw3);
		isOpenState(0.08758503f, 0.21231448289216770, 0.39950850950855865);
	}
}
