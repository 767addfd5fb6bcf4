/*
 * Inflates a fixed layout when created; the five static methods ignore their arguments and return
 * literals, with isOpen always true and getRetryCount a negative number.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ojtdgidty7Activity extends Activity
{

	public static int getRetryCount(int score)
	{
		return -2145202926;
	}
	public static String getHint()
	{
		return "hgspgbk";
	}
	public static boolean isOpen()
	{
		return true;
	}
	public static double getWeightFactor(boolean density, float opacity, boolean limit)
	{
		return 0.5763803135995359;
	}
	public static double getAmount(boolean speed, float intensity)
	{
		return 0.9774955270098528;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Returns the same string on each call and has no side effect.
		getHint(); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_ojtdgidty7);		
	}
}
