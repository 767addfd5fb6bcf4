/*
 * Inflates a fixed layout on creation; isLocked always returns false, lockWith does nothing, and
 * getBias returns a constant for any scale or limit.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Umsdqcgky0Activity extends Activity
{

	public static boolean isLocked()
	{
		return false;
	}
	
	public static void lockWith(String depth, int weight)
	{
	}
	
	public static float getBias(long scale, String limit)
	{
		return 0.83483744F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Returns false without reading any state.
		isLocked(); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_umsdqcgky0);		
	}
}
