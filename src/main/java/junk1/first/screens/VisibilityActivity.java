/*
 * Activity that calls isVisible on creation and then inflates its layout. isVisible returns true
 * for any score and string it is given.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class VisibilityActivity extends Activity {
	public static boolean isVisible(double versionScore, String isFirebase) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isVisible(0.3544218742587877, "lgxwuwkok");
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_jtismdp1);
	}
}
