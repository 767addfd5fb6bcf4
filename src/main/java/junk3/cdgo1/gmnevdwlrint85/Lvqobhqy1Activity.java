/*
 * Shows a fixed layout when created; prepare is empty, isActive always returns false, and the
 * getters return literals, so no helper depends on input or call order.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lvqobhqy1Activity extends Activity
{

	public static void prepare()
	{
	}
	
	public static String getName(float limit, int base, boolean score)
	{
		return "sovl";
	}
	
	public static boolean isActive()
	{
		return false;
	}
	
	public static float getAlpha()
	{
		return 0.33347756F;
	}
	
	public static double getAngle(double delay, long depth)
	{
		return 0.45233617337658405;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The result is discarded, and the check has no side effect.
		isActive(); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_lvqobhqy1);		
	}
}
