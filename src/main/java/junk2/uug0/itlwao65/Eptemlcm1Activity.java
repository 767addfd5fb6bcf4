/*
 * Calls getFilterName before inflating its layout and discards the string. Of the helpers,
 * resetFilters and applyFilter have empty bodies and the rest return literals, so there is no
 * state to set, clear or read back.
 */
package junk2.uug0.itlwao65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Eptemlcm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFilterName(-7430517452778331830L, false, 874593826, 3538951613045420600L);
		setContentView(R.layout.junk2_uug0_itlwao65_activity_eptemlcm1);
	}

	public static void resetFilters() {
		
	}

	public static long getFilterId(int intVal, double doubleVal) {
		return 7587706138016178813L;
	}

	public static void applyFilter(boolean boolVal) {
	}

	public static String getFilterName(long longVal, boolean boolVal, int intVal, long longVal2) {
		return "pivbgt";
	}

	/**
	 * A null string argument causes no error because it is never read.
	 */
	public static String getFilterLabel(double doubleVal, boolean boolVal, double doubleVal2, String stringVal) {
		return "otaoxws";
	}

}
