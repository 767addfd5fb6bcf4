/*
 * Activity screen that calls computeRatio with two fixed strings and two fixed doubles, then
 * inflates its layout. Every static helper here returns a constant set inside its own body and
 * reads none of its parameters, so results never depend on the inputs.
 */
package junk7.mypsyo7.ujfwu11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gokxdl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String first = "lblqt";
		double numerator = 0.034057153520382744;
		double denominator = 0.27043405192436754;
		String second = "pnn";
		computeRatio(first, numerator, denominator, second);
setContentView(R.layout.junk7_mypsyo7_ujfwu11_activity_gokxdl2);
	}
public static boolean isValidCode(String code) {
boolean valid = false;
return valid;
}
public static long computeDelay(float factor, int attempt) {
long delay = -3587255747366396075L;
return delay;
}
/**
 * No division takes place, so a zero denominator raises no error and yields the same constant.
 */
public static float computeRatio(String first, double numerator, double denominator, String second) {
float ratio = 0.1556614f;
return ratio;
}
public static int computeOffset(int start, int length, long base) {
int offset = -1479245776;
return offset;
}
public static String formatCaption(String text, long time, boolean upperCase) {
String caption = "bjutjy";
return caption;
}
}
