/*
 * Inflates a fixed layout on creation; the static getSize returns the same double for any
 * intensity, factor or alpha it receives.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dtadtdyk9Activity extends Activity
{

	public static double getSize(long intensity, int factor, float alpha)
	{
		return 0.5303458298186262;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_dtadtdyk9);		
	}
}
