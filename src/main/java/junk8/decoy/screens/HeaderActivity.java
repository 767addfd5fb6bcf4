/*
 * Shows one screen: onCreate calls getHeaderText, which returns a fixed string whatever its
 * arguments, ignores the string and then sets a fixed layout.
 */
package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class HeaderActivity extends Activity {

	public static String getHeaderText(long code, float score, int offset) {
		return "hst";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeaderText(4293785350974023828L, 0.25141895f, 339564809);

		setContentView(R.layout.junk8_nn8_ilfnffxom7_activity_uglcut4);
	}
}
