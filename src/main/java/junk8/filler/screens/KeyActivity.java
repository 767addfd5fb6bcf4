/*
 * Shows one screen: onCreate sets a fixed layout, then calls getKeyText, which returns one string
 * for any arguments, and discards it.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class KeyActivity extends Activity {

	public static String getKeyText(int offset, double digit) {
		return "rvevokkg";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_oopb9_sjaeycuxpmh82_activity_vndmwps7);
		getKeyText(1502631790, 0.7262022046142075);
	}
}
