/*
 * Calls getIndex with literal arguments and drops the int before setting the layout. onCreate
 * calls neither resetState nor getCapacityValue.
 */
package junk0.qhioi2.fcnqcdtmnd41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tefoksvmv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getIndex(-1901283731,7783421966619060310L,0.4292364673358997);
		setContentView(R.layout.junk0_qhioi2_fcnqcdtmnd41_activity_tefoksvmv5);
	}
	/**
	 * The body is empty, so any arguments leave all state unchanged.
	 */
	public static void resetState(int number, float weight, boolean flag, int otherNumber)
	{	
		
	}
	/**
	 * Returns 474587295 for every input.
	 */
	public static int getIndex(int number, long amount, double ratio)
	{	
		return 474587295;
	}
	public static int getCapacityValue()
	{	
		return 1999718166;
	}
}
