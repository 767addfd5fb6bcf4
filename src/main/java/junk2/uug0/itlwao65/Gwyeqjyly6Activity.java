/*
 * Calls isUndoable, which answers false for any float and pair of booleans, then inflates its
 * layout without using the answer.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gwyeqjyly6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isUndoable(0.6884403F, false, true);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_gwyeqjyly6);

	}

	public static boolean isUndoable(float floatVal, boolean boolVal, boolean boolVal2) {
		return false;
	}

}
