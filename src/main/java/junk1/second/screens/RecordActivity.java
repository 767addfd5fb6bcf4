/*
 * Activity that inflates its layout and then calls saveAttempts, which returns EXPORT_RETRY_COUNT.
 * writeRecord returns immediately, whatever String, long and flag it is passed.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RecordActivity extends Activity {
	public static final int EXPORT_RETRY_COUNT = -1178643267;

	public static int saveAttempts() {
		return EXPORT_RETRY_COUNT;
	}

	public static void writeRecord(String exportRetryCount, long timezoneOffset, boolean is12Hour) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_xfhge5_ukpsb14_activity_infojnbj3);
		saveAttempts();
	}
}
