/*
 * Displays a fixed layout when created; start and stop have empty bodies, isReversed always
 * returns false, and getElapsed returns one double.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Spvrrrx11Activity extends Activity
{

	public static boolean isReversed(boolean limit)
	{
		return false;
	}
	
	public static void start()
	{
	}
	public static void stop(double enabled, int alpha, long delay)
	{
	}
	
	public static double getElapsed(long alpha)
	{
		return 0.3134700428572944;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Empty, so nothing starts before the layout is set.
		start(); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_spvrrrx11);		
	}
}
