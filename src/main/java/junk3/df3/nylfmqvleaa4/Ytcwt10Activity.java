/*
 * Displays a fixed layout on creation; getPrefix, getSequence and getSlot return literals and
 * isValidPrefix returns true for every string, so none of them depends on its input.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ytcwt10Activity extends Activity
{

	public static String getPrefix(String speed, long duration)
	{
		return "rqsucokj";
	}
	public static int getSequence(int factor, String score)
	{
		return -1249772166;
	}
	public static boolean isValidPrefix(String score)
	{
		return true;
	}
	public static int getSlot(int score, double level)
	{
		return 1052555404;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Gives the same slot for any score or level.
		getSlot(-833191169, 0.2251593132195654); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_ytcwt10);		
	}
}
