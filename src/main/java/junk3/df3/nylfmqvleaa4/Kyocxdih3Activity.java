/*
 * Displays a fixed layout on creation; saveState and reload do nothing, getCheckpoint returns one
 * long, and isFinished and isDirty always return false, so no helper keeps state between calls.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kyocxdih3Activity extends Activity
{

	public static void saveState(long limit, String width, int score)
	{
	}
	
	public static void reload()
	{
	}
	
	public static long getCheckpoint(String multiplier, float matrix, double factor)
	{
		return 2494915699051867036L;
	}
	
	public static boolean isFinished(long limit, long scale, int alpha)
	{
		return false;
	}
	
	public static boolean isDirty(long visible, float enabled, long duration)
	{
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Yields the same long for any key, matrix or factor passed.
		getCheckpoint("ljohbxwqyh", 0.7103704F, 0.8955563384148834); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_kyocxdih3);		
	}
}
