/*
 * Displays a fixed layout when created, then calls isSelected, which returns true for any alpha;
 * getOffsetX and getOffsetY also return literals.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Idtrpm4Activity extends Activity
{

	public static boolean isSelected(float alpha)
	{
		return true;
	}
	
	public static float getOffsetX()
	{
		return 0.23094112F;
	}
	
	public static float getOffsetY(int factor, float delay, boolean score, String offset)
	{
		return 0.09522796F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_idtrpm4);
		// Touches no views, so running it after setContentView changes nothing.
		isSelected(0.68933874F);		
	}
}
