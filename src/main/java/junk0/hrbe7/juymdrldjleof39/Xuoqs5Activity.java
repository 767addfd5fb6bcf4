/*
 * Sets the layout first and then calls isReady, whose false result is dropped, so the call can
 * follow setContentView without changing the screen. Each helper returns a constant.
 */
package junk0.hrbe7.juymdrldjleof39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xuoqs5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hrbe7_juymdrldjleof39_activity_xuoqs5);
		isReady(0.10550785f,0.61885107f,"bxwclt");
	}
	/**
	 * Returns false for any weights and text, null included.
	 */
	public static boolean isReady(float weight, float otherWeight, String text)
	{	
		return false;
	}
	public static double getWeight()
	{	
		return 0.5773147626719595;
	}
	public static long getTicket(int number, boolean flag, int otherNumber, long amount)
	{	
		return -3503192818189538255L;
	}
	public static float getMargin(long amount, boolean flag, boolean otherFlag, double ratio)
	{	
		return 0.45714802f;
	}
}
