/*
 * Calls getOpacity, ignores the float, then sets the layout. Of the five helpers, onCreate calls
 * only getOpacity; each returns a constant.
 */
package junk0.qhioi2.fcnqcdtmnd41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Wvvnqtl6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOpacity();
		setContentView(R.layout.junk0_qhioi2_fcnqcdtmnd41_activity_wvvnqtl6);
	}
	/**
	 * Returns true for any ratio and weight.
	 */
	public static boolean isEligible(double ratio, float weight)
	{	
		return true;
	}
	public static String getMessage(double ratio, String text)
	{	
		return "hwinhhdost";
	}
	public static float getOpacity()
	{	
		return 0.18461913f;
	}
	public static boolean isRunning()
	{	
		return true;
	}
	/**
	 * Returns true for every combination of flags, weight and ratio.
	 */
	public static boolean isSafe(boolean flag, float weight, double ratio, boolean otherFlag)
	{	
		return true;
	}
}
