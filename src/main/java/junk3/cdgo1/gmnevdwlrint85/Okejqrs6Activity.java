/*
 * Inflates a fixed layout on creation after calling getPriority, which returns the same double for
 * any strings or flag passed.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Okejqrs6Activity extends Activity
{

	public static double getPriority(String visible, boolean delay, String alpha)
	{
		return 0.7055907384872029;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getPriority("miciqh", false, "mdm"); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_okejqrs6);		
	}
}
