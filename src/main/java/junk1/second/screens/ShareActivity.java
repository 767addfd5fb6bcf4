/*
 * Activity whose onCreate calls shareTimestamp, which returns the emailSubject constant, before
 * inflating its layout. shareRatio returns the static minSpeed field for any float. shareScore
 * returns a fixed double, and clearShare does nothing.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ShareActivity extends Activity {
	public static final long emailSubject = 1238552880932469202L;
	public static final double minSpeed = 0.34234946032166425d;

	public static double shareScore(double minSpeed) {
		return 0.8853436802113674;
	}

	public static long shareTimestamp() {
		return emailSubject;
	}

	public static void clearShare() {
		return;
	}

	public static double shareRatio(float computeVersionCode) {
		return minSpeed;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		shareTimestamp();
		setContentView(R.layout.junk1_xfhge5_ukpsb14_activity_ewtlcxqw4);
	}
}
