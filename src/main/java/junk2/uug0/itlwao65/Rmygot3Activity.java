/*
 * Calls getTitleText, which returns the same literal string every time, then inflates this
 * screen's layout without using the string.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rmygot3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitleText();
		setContentView(R.layout.junk2_uug0_itlwao65_activity_rmygot3);
	}

	public static String getTitleText() {
		return "rkulreofru";
	}

}
