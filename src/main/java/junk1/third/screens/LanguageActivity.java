/*
 * Activity that calls isLanguageSupported and then inflates its layout. isLanguageSupported
 * returns false for every combination of its four arguments, whatever prefix, numbers or height it
 * is given.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LanguageActivity extends Activity {
	public static boolean isLanguageSupported(String universalLinkPrefix, double rand, int systemNavHeight, float rand2) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		isLanguageSupported("xswcykjo", 0.13873583462839223, 1244931951, 0.34944558f);
		setContentView(R.layout.junk1_xgs8_ubdlm0_activity_oaacv3);
	}
}
