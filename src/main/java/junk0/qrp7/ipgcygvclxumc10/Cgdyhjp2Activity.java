/*
 * Calls getBase with literal arguments, drops the long, then sets this activity's layout. onCreate
 * calls none of the other helpers; applyConfig does nothing and each of the rest returns a fixed
 * value.
 */
package junk0.qrp7.ipgcygvclxumc10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cgdyhjp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBase(-3537798024613491917L,865742504,-1627191468);
		setContentView(R.layout.junk0_qrp7_ipgcygvclxumc10_activity_cgdyhjp2);
	}
	public static long getBase(long amount, int number, int otherNumber)
	{	
		return -8930938216680977212L;
	}
	public static float getScaleValue(float weight, int number, int otherNumber)
	{	
		return 0.93636054f;
	}
	/**
	 * The body is empty, so calling it changes no state for any arguments.
	 */
	public static void applyConfig(double ratio, String text, float weight, double otherRatio)
	{	
		
	}
	/**
	 * Returns the same string whatever text, amounts and ratio are passed.
	 */
	public static String getLabelText(String text, long amount, long otherAmount, double ratio)
	{	
		return "uge";
	}
	public static double getAngle(int number, long amount, boolean flag)
	{	
		return 0.7038689519188479;
	}
}
