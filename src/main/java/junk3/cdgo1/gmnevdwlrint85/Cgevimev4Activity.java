/*
 * Sets a fixed layout on creation; each static getter ignores its parameters and returns one
 * hard-coded value, so results never vary with input.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cgevimev4Activity extends Activity
{

	public static double getScore()
	{
		return 0.07241365838556735;
	}
	public static float getWeight(int factor, boolean enabled, float score)
	{
		return 0.1652137F;
	}
	public static double getRatio(float angle, int factor)
	{
		return 0.9891402345831921;
	}
	public static int getOffset(long base, long multiplier, float intensity, float delay)
	{
		return -662659354;
	}
	public static int getIndex(long amount, String message, String angle)
	{
		return 213713962;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android throws if an activity's onCreate does not call the superclass version.
		super.onCreate(savedInstanceState);
		getWeight(-506374307, false, 0.090563476F); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_cgevimev4);		
	}
}
