/*
 * Displays a fixed layout when created; isReady always returns false, getLevel returns a constant,
 * and adjustLayout does nothing, and none of them reads its arguments.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dlqylx2Activity extends Activity
{

	public static void adjustLayout(double speed, int height, int height2)
	{
	}
	
	public static boolean isReady()
	{
		return false;
	}
	
	public static double getLevel(String value, boolean enabled, int threshold, long intensity)
	{
		return 0.17579646551594996;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Only returns false and touches no state.
		isReady(); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_dlqylx2);		
	}
}
