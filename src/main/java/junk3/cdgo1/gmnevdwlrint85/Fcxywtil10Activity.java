/*
 * Inflates a fixed layout on creation; the four static getters ignore every argument and each
 * returns one literal, so no call changes the screen or any state.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fcxywtil10Activity extends Activity
{

	public static long getStamp(boolean visible, boolean offset)
	{
		return 4577154018804225717L;
	}
	public static String getLabel(float scale, int factor, boolean intensity)
	{
		return "nldtnei";
	}
	public static float getMargin(float factor, boolean score)
	{
		return 0.26989824F;
	}
	public static double getFactor(String score, boolean multiplier, float scale, boolean base)
	{
		return 0.5762650879815583;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The returned long is not stored; the call only yields its constant.
		getStamp(true, false); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_fcxywtil10);		
	}
}
