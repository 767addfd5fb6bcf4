/*
 * Shows a fixed layout on creation; showMessage has an empty body, isEnabled always returns true,
 * and the other two getters return literals regardless of input.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gylalwra9Activity extends Activity
{

	public static void showMessage(double offset, boolean threshold, boolean limit, String max)
	{
	}
	
	public static boolean isEnabled()
	{
		return true;
	}
	
	public static double getSpeed(float level, long amount, boolean visible)
	{
		return 0.7372038797758081;
	}
	
	public static String getLabelText(double level, double depth, int amount)
	{
		return "ayutpt";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Has no effect, since showMessage ignores all four arguments.
		showMessage(0.8845624489303714, false, true, "rgtg"); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_gylalwra9);		
	}
}
