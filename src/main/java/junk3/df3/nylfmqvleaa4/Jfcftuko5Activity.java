/*
 * Shows a fixed layout when created; logEntry is empty, and getMaxRetries and getSource return
 * literals, with getMaxRetries returning a negative int.
 */
package junk3.df3.nylfmqvleaa4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jfcftuko5Activity extends Activity
{

	public static void logEntry(int angle, String enabled)
	{
	}
	
	public static int getMaxRetries()
	{
		return -1197774463;
	}
	
	public static String getSource(long alpha, boolean intensity, double amount)
	{
		return "itpo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// All three arguments are ignored; the call only returns a fixed string.
		getSource(5090930751149678466L, false, 0.3028253080720177); 

		setContentView(R.layout.junk3_df3_nylfmqvleaa4_activity_jfcftuko5);		
	}
}
