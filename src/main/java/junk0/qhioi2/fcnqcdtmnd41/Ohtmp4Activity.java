/*
 * Sets the layout, then calls isFinished and ignores its result. onCreate calls none of the other
 * three helpers; all four return constants.
 */
package junk0.qhioi2.fcnqcdtmnd41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ohtmp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qhioi2_fcnqcdtmnd41_activity_ohtmp4);
		isFinished();
	}
	public static boolean isVisible(boolean flag, double ratio, float weight)
	{	
		return true;
	}
	public static float getAlpha()
	{	
		return 0.7138151f;
	}
	public static double getDelay()
	{	
		return 0.6438772801543259;
	}
	/**
	 * Always false, so a caller branching on it would never take the true path.
	 */
	public static boolean isFinished()
	{	
		return false;
	}
}
