/*
 * Inflates a fixed layout on creation; initialize has an empty body and both getters return
 * literals independent of their arguments.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vkjofbjxj11Activity extends Activity
{

	public static void initialize()
	{
	}
	
	public static double getPadding()
	{
		return 0.8463196908648751;
	}
	
	public static double getOpacity(double amount, boolean density, String depth)
	{
		return 0.754457603034074;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Does nothing, so setup relies only on the layout.
		initialize(); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_vkjofbjxj11);		
	}
}
