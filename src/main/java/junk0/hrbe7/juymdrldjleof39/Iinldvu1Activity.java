/*
 * Inflates one layout when created, after calling getCode and dropping its string. onCreate calls
 * none of the other static helpers, and each returns a fixed literal.
 */
package junk0.hrbe7.juymdrldjleof39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Iinldvu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(true,"yrw",0.451387060791693);
		setContentView(R.layout.junk0_hrbe7_juymdrldjleof39_activity_iinldvu1);
	}
	/**
	 * Returns false for any amount and text, null included.
	 */
	public static boolean isEnabled(long amount, String text)
	{	
		return false;
	}
	public static String getName()
	{	
		return "lthnidx";
	}
	public static long getOffset(int number, float weight, String text, String otherText)
	{	
		return -43369121169366902L;
	}
	/**
	 * The flag has no effect on the returned value.
	 */
	public static double getScale(boolean flag)
	{	
		return 0.5219884769747829;
	}
	public static String getCode(boolean flag, String text, double ratio)
	{	
		return "vkrm";
	}
}
