/*
 * Activity with static getters over four boot-named constants, plus buildTag, which returns a
 * fixed string. onCreate calls buildTag and then sets its layout. Every helper ignores its
 * parameters, so the results never vary with input.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TagActivity extends Activity {
	public static final int BOOT_TIMEOUT = 2065788680;
	public static final int BOOT_BACKOFF_MS = 1114640012;
	public static final long BOOT_RETRY_TS = -6624761147514623554L;
	public static final int BOOT_MAX_RETRIES = 1611330380;

	public static int pageSize() {
		return BOOT_TIMEOUT;
	}

	public static int windowCount(long bootRetryTs) {
		return BOOT_BACKOFF_MS;
	}

	public static String buildTag(long bootRetryTs, double launchIntervalMinutes)
	{
		return "unpb";
	}

	/**
	 * Returns BOOT_RETRY_TS for any tag, retry count and score passed in.
	 */
	public static long durationMillis(String buildTag, float maxBootRetries, long firebaseScore) {
		return BOOT_RETRY_TS;
	}

	public static int maxRetries() {
		return BOOT_MAX_RETRIES;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildTag(-6274016297732363935L, 0.9012436273470217);
		setContentView(R.layout.junk1_ti0_nxnegchbblncq44_activity_nbdtxbl2);
	}
}
