/*
 * Shows a fixed layout on creation; isInRange always returns true, isPressed always returns false,
 * and getKey, getIndexOffset and getTolerance return literals whatever is passed.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qlgdy6Activity extends Activity
{

	public static boolean isInRange(double priority)
	{
		return true;
	}

	public static String getKey()
	{
		return "yxnotrmt";
	}
	
	public static int getIndexOffset(float threshold)
	{
		return -1435524436;
	}
	
	public static double getTolerance()
	{
		return 0.5383444508391381;
	}
	
	public static boolean isPressed(boolean level, float visible)
	{
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Android throws if onCreate does not call the superclass version.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_qlgdy6);		
	}
}
