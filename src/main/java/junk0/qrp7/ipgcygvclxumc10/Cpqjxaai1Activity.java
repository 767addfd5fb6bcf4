/*
 * Before setting the layout, onCreate calls getDepth and discards the int. Each helper returns a
 * literal, and onCreate calls only getDepth.
 */
package junk0.qrp7.ipgcygvclxumc10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Cpqjxaai1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDepth(0.05217310126462038);
		setContentView(R.layout.junk0_qrp7_ipgcygvclxumc10_activity_cpqjxaai1);
	}
	public static double getHeight()
	{	
		return 0.7157065820221002;
	}
	/**
	 * Returns 1449430293 for any ratio, NaN included.
	 */
	public static int getDepth(double ratio)
	{	
		return 1449430293;
	}
	public static String getSummary()
	{	
		return "yyeq";
	}
	public static float getAspect(float weight, boolean flag)
	{	
		return 0.29399443f;
	}
	/**
	 * Null or empty text gives the same result as any other.
	 */
	public static long getDuration(String text, float weight)
	{	
		return 8603028306353878104L;
	}
}
