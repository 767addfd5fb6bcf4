/*
 * Only inflates its layout in onCreate; isSelected is not called there, and it returns true for
 * any float.
 */
package junk2.ploc5.aulmgdvw13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hujulsnip0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ploc5_aulmgdvw13_activity_hujulsnip0);

	}

	public static boolean isSelected(float floatVal) {
		return true;
	}

}
