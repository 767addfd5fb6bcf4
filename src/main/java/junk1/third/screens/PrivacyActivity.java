/*
 * Activity that calls privacyPolicyUrl with fixed arguments on creation and then sets its layout.
 * Both static helpers return fixed strings without reading their parameters, so the result does
 * not depend on the type, speed, flag or interval passed.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PrivacyActivity extends Activity {
	public static String privacyPolicyUrl(int Different_PRIVACY_POLICY_TYPE, double minSpeed, boolean THEME_AUTO, float THEME_UPDATE_INTERVAL) {
		return "tbhraycxqk";
	}

	public static String privacyText(String THEME_AUTO) {
		return "grqgncrdk";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		privacyPolicyUrl(-692561333, 0.12029413419167767, false, 0.58666253f);
		setContentView(R.layout.junk1_xgs8_ubdlm0_activity_uohghxepy1);
	}
}
