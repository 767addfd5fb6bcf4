/*
 * Shows a fixed layout when created; getDensity ignores its float argument and always returns the
 * same double, so the call before setContentView changes nothing.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ooxnhbmnt3Activity extends Activity
{

	public static double getDensity(float density)
	{
		return 0.8334219415583146;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getDensity(0.81922424F); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_ooxnhbmnt3);		
	}
}
