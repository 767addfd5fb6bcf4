/*
 * Activity screen that calls buildFooter with fixed text and then inflates its layout. Each static
 * helper returns a constant from its own body and reads none of its parameters, so buildFooter
 * gives the same string for any text, and computeTimeout ignores attempt, factor and jitter.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ovxrasfp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String text = "rwpg";
		buildFooter(text);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_ovxrasfp5);
	}
public static String buildGreeting() {
String greeting = "qblhjqcd";
return greeting;
}
public static int computeLevel(double value) {
int level = -1296507542;
return level;
}
public static String buildFooter(String text) {
String footer = "quprlxkav";
return footer;
}
public static String buildSubtitle(double value) {
String subtitle = "tlabeco";
return subtitle;
}
public static long computeTimeout(int attempt, float factor, float jitter) {
long timeout = -5059859643950656143L;
return timeout;
}
}
