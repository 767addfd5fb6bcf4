/*
 * Activity screen that calls isAllowed with a fixed name and flag, then inflates its layout;
 * isAllowed returns false for any input, null included.
 */
package junk7.mypsyo7.ujfwu11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lgcrbmh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String name = "tffsa";
		boolean flag = false;
		isAllowed(name, flag);
setContentView(R.layout.junk7_mypsyo7_ujfwu11_activity_lgcrbmh0);
	}
public static boolean isAllowed(String name, boolean flag) {
boolean allowed = false;
return allowed;
}
}
