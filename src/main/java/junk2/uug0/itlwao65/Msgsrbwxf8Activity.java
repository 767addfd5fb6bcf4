/*
 * Calls getMenuItemCount and then inflates its layout.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Msgsrbwxf8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMenuItemCount();
		setContentView(R.layout.junk2_uug0_itlwao65_activity_msgsrbwxf8);
	}

	/**
	 * Returns a fixed negative int, so a loop counting up from zero to this bound runs zero times.
	 */
	public static int getMenuItemCount() {
		return -1602588790;
	}

	public static int getMenuPosition(boolean boolVal, long longVal, int intVal, long longVal2) {
		return -1169580515;
	}

	public static void showMenu(float floatVal, float floatVal2, int intVal, float floatVal3) {
	}

}
