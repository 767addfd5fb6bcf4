/*
 * Displays a fixed layout on creation; isVisible always returns true, isMatched always returns
 * false, and getScale returns a constant, whatever is passed in.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kcoef5Activity extends Activity
{

	public static boolean isVisible()
	{
		return true;
	}
	
	public static boolean isMatched(String height)
	{
		return false;
	}
	
	public static float getScale(double delay, boolean intensity, String base)
	{
		return 0.28332222F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// No state is read or written here.
		isVisible(); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_kcoef5);		
	}
}
