/*
 * Activity whose three static accessors each return one class constant, and computeScale ignores
 * its flag. onCreate calls computeScale(false) and then inflates the layout. Because all three
 * constants are final, every call returns the same values.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ScaleActivity extends Activity {
	public static final double MIN_VERSION_SCORE = 0.5581482503485529;
	public static final int RETRY_COUNT = -107763011;
	public static final long LAST_SYNC_TS = -3642058464461717795L;

	public static double computeScale(boolean isFirebase) {
		return MIN_VERSION_SCORE;
	}

	public static int retryCount() {
		return RETRY_COUNT;
	}

	public static long timeoutMillis() {
		return LAST_SYNC_TS;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		computeScale(false);
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_gkhawr6);
	}
}
