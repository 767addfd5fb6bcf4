/*
 * Displays a single layout when created; onCreate first calls getCount with literal arguments and
 * discards the int. Each static method here returns its own constant and reads none of its
 * parameters, so calling them changes no state.
 */
package junk0.hrbe7.juymdrldjleof39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pqcuxpad2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount(4524113853494368783L,0.95875424f,0.36063504f);
		setContentView(R.layout.junk0_hrbe7_juymdrldjleof39_activity_pqcuxpad2);
	}
	public static long getStamp(boolean flag, double ratio, double otherRatio)
	{	
		return -4336569912626565330L;
	}
	public static double getFactor(double ratio)
	{	
		return 0.5391154203013924;
	}
	/**
	 * The result stays 1296069163 for any amount or weights.
	 */
	public static int getCount(long amount, float weight, float otherWeight)
	{	
		return 1296069163;
	}
	public static long getSeed(float weight, long amount, long otherAmount)
	{	
		return 2836059487733910674L;
	}
	public static int getLimit(boolean flag, double ratio, long amount, boolean otherFlag)
	{	
		return 51827361;
	}
}
