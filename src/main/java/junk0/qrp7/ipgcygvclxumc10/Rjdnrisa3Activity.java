/*
 * Calls getPoints with literal arguments and drops the double, then sets the layout. onCreate
 * calls none of getCost, getFactorValue or getSpeed, and each returns a constant.
 */
package junk0.qrp7.ipgcygvclxumc10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rjdnrisa3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPoints(0.6089974f,0.5157914468720488,"mrhs",-1122234610);
		setContentView(R.layout.junk0_qrp7_ipgcygvclxumc10_activity_rjdnrisa3);
	}
	/**
	 * The returned double does not depend on weight, ratio, text or number.
	 */
	public static double getPoints(float weight, double ratio, String text, int number)
	{	
		return 0.6866149130337438;
	}
	public static double getCost(long amount, int number, String text, int otherNumber)
	{	
		return 0.9726797422029242;
	}
	public static double getFactorValue()
	{	
		return 0.6915725387086875;
	}
	/**
	 * Returns the same float for any flag and amount.
	 */
	public static float getSpeed(boolean flag, long amount)
	{	
		return 0.77418345f;
	}
}
