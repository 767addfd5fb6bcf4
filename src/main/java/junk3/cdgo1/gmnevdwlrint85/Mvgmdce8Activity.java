/*
 * Inflates a fixed layout on creation; each getter returns one literal regardless of arguments,
 * isAllowed is always true, and resetState has an empty body.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mvgmdce8Activity extends Activity
{

	public static long getTimeout(long alpha)
	{
		return 7912679574552293738L;
	}
	public static int getPosition(float level, String depth, boolean threshold)
	{
		return -1259367055;
	}
	public static boolean isAllowed(float intensity, int multiplier)
	{
		return true;
	}
	public static void resetState(float alpha, String delay, long base)
	{
	}
	public static double getLimit()
	{
		return 0.7152081925729749;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Always yields the same double and changes nothing, so its position before setContentView
		// does not matter.
		getLimit(); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_mvgmdce8);		
	}
}
