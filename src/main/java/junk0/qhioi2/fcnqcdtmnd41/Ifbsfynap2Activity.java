/*
 * When created, calls getWidth with literal arguments and ignores the float, then sets the layout.
 * onCreate calls none of the remaining static helpers, and each returns a fixed value without
 * reading its parameters.
 */
package junk0.qhioi2.fcnqcdtmnd41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ifbsfynap2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWidth(0.4549494295691321,false,0.09876037878978083,-4186102002493818329L);
		setContentView(R.layout.junk0_qhioi2_fcnqcdtmnd41_activity_ifbsfynap2);
	}
	public static int getSize(String text, float weight)
	{	
		return 502729941;
	}
	public static float getAspectRatio(int number, double ratio)
	{	
		return 0.14680177f;
	}
	/**
	 * Any three strings, null or not, give the same long.
	 */
	public static long getToken(String text, String otherText, String thirdText, float weight)
	{	
		return -6545865788191342890L;
	}
	public static boolean isActive()
	{	
		return true;
	}
	/**
	 * Returns 0.7435309f regardless of ratio, flag or amount.
	 */
	public static float getWidth(double ratio, boolean flag, double otherRatio, long amount)
	{	
		return 0.7435309f;
	}
}
