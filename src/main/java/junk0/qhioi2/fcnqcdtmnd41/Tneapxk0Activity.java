/*
 * After setting the layout, onCreate calls getBonus and discards the long. Each helper returns a
 * literal and reads none of its arguments.
 */
package junk0.qhioi2.fcnqcdtmnd41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tneapxk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qhioi2_fcnqcdtmnd41_activity_tneapxk0);
		getBonus(0.011536224942891637,true);
	}
	public static String getPrefixText(double ratio)
	{	
		return "skfxsieov";
	}
	/**
	 * Gives the same long for any text, including null or empty, so the result does not depend on
	 * the string's content.
	 */
	public static long getHash(String text)
	{	
		return 6973091396188908236L;
	}
	public static int getPriority()
	{	
		return -1832643952;
	}
	/**
	 * Ratio and flag have no effect on the result.
	 */
	public static long getBonus(double ratio, boolean flag)
	{	
		return -1009218955509682324L;
	}
	public static String getTitle(float weight, float otherWeight, boolean flag, double ratio)
	{	
		return "rxigi";
	}
}
