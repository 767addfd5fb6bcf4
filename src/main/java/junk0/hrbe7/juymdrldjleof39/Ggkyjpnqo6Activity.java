/*
 * Sets a fixed layout in onCreate, then calls getTimestamp and ignores its value; onCreate does
 * not call isValid.
 */
package junk0.hrbe7.juymdrldjleof39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ggkyjpnqo6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_hrbe7_juymdrldjleof39_activity_ggkyjpnqo6);
		getTimestamp();
	}
	/**
	 * Always true, whatever the arguments, null strings included.
	 */
	public static boolean isValid(boolean flag, String text, String otherText, double ratio)
	{	
		return true;
	}
	public static long getTimestamp()
	{	
		return 970333920725026842L;
	}
}
