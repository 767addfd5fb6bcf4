/*
 * Activity whose onCreate runs the empty clearCache hook before inflating its layout. lastOpenedAt
 * takes no input and simply hands back the userId constant.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CacheActivity extends Activity {
	public static final long userId = -1276782565439378292L;

	public static void clearCache() {}

	public static long lastOpenedAt() {
		return userId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		clearCache();
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_marumr8);
	}
}
