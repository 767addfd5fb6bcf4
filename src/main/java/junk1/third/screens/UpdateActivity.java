/*
 * Activity with update-named static helpers that return fixed floats or strings. onCreate inflates
 * its layout and then calls updateChannel, passing the CURRENT_UPDATE_CHANNEL constant.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class UpdateActivity extends Activity {
	public static final long CURRENT_UPDATE_CHANNEL = -4886338619941789120L;
	public static final boolean NEW_VERSION_AVAILABLE = false;

	public static float updateRatio(float CURRENT_UPDATE_DATE) {
		return 0.20523167f;
	}

	public static float updateProgress(int CURRENT_UPDATE_DATE, double CURRENT_UPDATE_COLOR, String CURRENT_UPDATE_SIZE) {
		return 0.651754f;
	}

	public static float updateSize(int CURRENT_UPDATE_DATE, long CURRENT_UPDATE_PROGRESS, String CURRENT_UPDATE_SIZE) {
		return 0.9295722f;
	}

	/**
	 * Inside this method the boolean parameter NEW_VERSION_AVAILABLE shadows the static constant,
	 * and the method returns the same string either way.
	 */
	public static String updateChannel(long CURRENT_UPDATE_SIZE, boolean NEW_VERSION_AVAILABLE, float CURRENT_UPDATE_DATE, double CURRENT_UPDATE_COLOR) {
		return "lvgolccm";
	}

	/**
	 * The String parameter hides the long constant CURRENT_UPDATE_CHANNEL. The return reads the
	 * static NEW_VERSION_AVAILABLE, which is false.
	 */
	public static boolean isUpdateAvailable(String CURRENT_UPDATE_CHANNEL) {
		return NEW_VERSION_AVAILABLE;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_xgs8_ubdlm0_activity_wpmkkjrf6);
		updateChannel(CURRENT_UPDATE_CHANNEL, true, 0.9284867f, 0.31330653461972);
	}
}
