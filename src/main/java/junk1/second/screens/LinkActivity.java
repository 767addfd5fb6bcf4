/*
 * Activity whose onCreate inflates its layout and then calls openLink, which returns false for any
 * input. isLinkEnabled and isLinkSafe both return REQUEST_SUCCESS. linkScheme returns the
 * LINKER_MAX_RETRIES string, and linkScore returns a fixed double.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LinkActivity extends Activity {
	public static final boolean REQUEST_SUCCESS = true;
	public static final String LINKER_MAX_RETRIES = "qkq";

	public static boolean isLinkEnabled() {
		return REQUEST_SUCCESS;
	}

	public static double linkScore(double LINK_MAX_RETRIES, int MAX_CHILDREN) {
		return 0.7284729724717892;
	}

	/**
	 * Inside this method the parameter LINKER_MAX_RETRIES shadows the static field of the same
	 * name.
	 */
	public static boolean openLink(String LINKER_MAX_RETRIES, String TYPEERROR1, long MAP) {
		return false;
	}

	public static boolean isLinkSafe(long MAP, double LINK_MAX_RETRIES, int TYPEERROR1, boolean MAX_CHILDREN) {
		return REQUEST_SUCCESS;
	}

	public static String linkScheme() {
		return LINKER_MAX_RETRIES;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_xfhge5_ukpsb14_activity_ryagllev5);
		openLink("cst", "xisowqglbd", 4987159132120900034L);
	}
}
