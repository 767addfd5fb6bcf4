/*
 * Activity screen that passes a fixed padding value to applyPadding, whose body is empty, then
 * inflates its layout; computeMargin and computeSpacing return fixed floats whatever text they
 * receive, null included.
 */
package junk7.mypsyo7.ujfwu11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Umiyi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		double padding = 0.9514204369276544;
		applyPadding(padding);
setContentView(R.layout.junk7_mypsyo7_ujfwu11_activity_umiyi4);
	}
public static float computeMargin(String first, String second) {
float margin = 0.10616571f;
return margin;
}
public static void applyPadding(double padding) {
}
public static float computeSpacing(String text) {
float spacing = 0.42942208f;
return spacing;
}
}
