/*
 * Shows a fixed layout when created; getLength, getDuration and isReachable each return a literal,
 * with isReachable true for every input.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bulgjgiv8Activity extends Activity
{

	public static float getLength()
	{
		return 0.93337184F;
	}
	public static double getDuration(String multiplier, boolean level)
	{
		return 0.8220520571339417;
	}
	public static boolean isReachable(int level, String speed, int base, int width)
	{
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The string and flag are ignored.
		getDuration("jbqnsj", false); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_bulgjgiv8);		
	}
}
