/*
 * Inflates a fixed layout on creation; getBase, getMode and getRatioValue each return a hard-coded
 * value and never read their parameters.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ixmjhp1Activity extends Activity
{

	public static long getBase(int base, int visible)
	{
		return 8109381131900397450L;
	}
	public static int getMode(double delay, boolean height, float factor)
	{
		return -517668522;
	}
	public static double getRatioValue(String offset, String margin)
	{
		return 0.1059428307623127;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The two ints are ignored and the long result is not kept.
		getBase(1882631574, -1772166585); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_ixmjhp1);		
	}
}
