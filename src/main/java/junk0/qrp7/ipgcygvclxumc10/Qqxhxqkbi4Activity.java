/*
 * Calls getSerial and ignores its long before setting the layout. onCreate calls none of the four
 * other helpers, and each returns its own literal without reading the arguments.
 */
package junk0.qrp7.ipgcygvclxumc10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qqxhxqkbi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSerial();
		setContentView(R.layout.junk0_qrp7_ipgcygvclxumc10_activity_qqxhxqkbi4);
	}
	public static long getSerial()
	{	
		return -2794896053290358418L;
	}
	/**
	 * Returns the same float for any amount and numbers.
	 */
	public static float getFraction(long amount, int number, int otherNumber)
	{	
		return 0.7280648f;
	}
	public static double getRadius(long amount, double ratio, float weight, long otherAmount)
	{	
		return 0.277168563868318;
	}
	public static int getLimitValue(float weight, long amount, int number)
	{	
		return 1239177907;
	}
	/**
	 * The weight has no effect on the result.
	 */
	public static double getNoise(float weight)
	{	
		return 0.9915571608612356;
	}
}
