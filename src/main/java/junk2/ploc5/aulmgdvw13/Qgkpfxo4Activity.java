/*
 * Calls getCount and drops its negative int result before inflating the layout. The remaining
 * helpers either return constants or have empty bodies, so clearBuffer and logUsage change nothing
 * and can be called in any order.
 */
package junk2.ploc5.aulmgdvw13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qgkpfxo4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount(0.4390058008262089);
		setContentView(R.layout.junk2_ploc5_aulmgdvw13_activity_qgkpfxo4);

	}

	public static void clearBuffer(int intVal) {
	}

	public static boolean isPending() {
		return true;
	}

	public static int getCount(double doubleVal) {
		return -823178054;
	}

	public static float getSpeed(long longVal, String stringVal, float floatVal) {
		return 0.90009665F;
	}

	public static void logUsage(float floatVal, String stringVal, long longVal, int intVal) {
	}

}
