/*
 * Inflates one fixed layout in onCreate; its static helpers hold no state and ignore their
 * arguments, returning a constant or nothing.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bwfulxv13Activity extends Activity
{

	public static void applyDelay(int delay)
	{
	}
	
	public static void applyOptions(boolean visible, float alpha, long duration)
	{
	}
	
	public static int getCode(double alpha)
	{
		return 91909278;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_bwfulxv13);
		// Empty body, so nothing changes.
		applyDelay(-1129485475);		
	}
}
