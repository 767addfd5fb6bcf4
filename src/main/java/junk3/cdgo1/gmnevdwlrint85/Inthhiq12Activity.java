/*
 * Inflates a fixed layout when created; getCount, getRate and isValid each return a literal
 * independent of their arguments, and refresh does nothing.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Inthhiq12Activity extends Activity
{

	public static int getCount(boolean offset)
	{
		return 304207508;
	}
	public static double getRate(double level, int score)
	{
		return 0.8035469670842547;
	}
	public static boolean isValid(long depth, long height, double alpha, double delay)
	{
		return true;
	}
	public static void refresh(int level, float angle, long height, float threshold)
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Returns the same count whether the flag is true or false.
		getCount(true); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_inthhiq12);		
	}
}
