/*
 * Activity whose onCreate passes the THEME_UPDATE_INTERVAL constant into themeName before
 * inflating its layout. themeName, themeScale and isDarkTheme return fixed values for any input,
 * and applyTheme returns immediately, whatever interval, color or flag it is given.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ThemeActivity extends Activity {
	public static final float THEME_UPDATE_INTERVAL = 0.9062084f;

	public static void applyTheme(float themeUpdateInterval, int statusBarColor, boolean isStatusBarHidden) {
		return;
	}

	public static float themeScale(String statusBarColor) {
		return 0.5767703f;
	}

	public static String themeName(float statusBarColor) {
		return "yjmuq";
	}

	public static boolean isDarkTheme(boolean isStatusBarHidden) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		themeName(THEME_UPDATE_INTERVAL);
		setContentView(R.layout.junk1_xgs8_ubdlm0_activity_bpatyspi5);
	}
}
