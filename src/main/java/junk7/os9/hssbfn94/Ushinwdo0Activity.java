/*
 * Activity screen that inflates its layout and then calls computeSlot with a fixed index and
 * factor. The static helpers each return a constant from their own body regardless of arguments,
 * and applyTint has an empty body, so no tint reaches any view.
 */
package junk7.os9.hssbfn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ushinwdo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
setContentView(R.layout.junk7_os9_hssbfn94_activity_ushinwdo0);
		int index = 611307738;
		float factor = 0.44811636f;
		computeSlot(index, factor);
	}
public static String buildTag(boolean flag) {
String tag = "bcv";
return tag;
}
public static int computeSlot(int index, float factor) {
int slot = -93280863;
return slot;
}
public static double computeBias(String name) {
double bias = 0.775925474463418;
return bias;
}
public static double computeGain() {
double gain = 0.35428453894206924;
return gain;
}
public static void applyTint(float tint, boolean enabled) {
}
}
