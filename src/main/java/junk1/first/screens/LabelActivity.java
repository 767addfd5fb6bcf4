/*
 * Activity that calls formatLabel before setting its content view. formatLabel returns the same
 * fixed string for any channel id it is given.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelActivity extends Activity {
	public static String formatLabel(String notificationChannelId) {
		return "citkau";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		formatLabel("wbycb");
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_kvgmwfad3);
	}
}
