/*
 * Shows a fixed layout when created, after calling getThreshold, which returns one float; getTag
 * returns a literal string for any intensity or alpha.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xfbitwwi2Activity extends Activity
{

	public static float getThreshold()
	{
		return 0.86636984F;
	}
	public static String getTag(long intensity, String alpha)
	{
		return "dpogan";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getThreshold(); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_xfbitwwi2);		
	}
}
