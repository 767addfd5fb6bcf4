/*
 * Inflates one layout in onCreate after passing a fixed alpha to applyAlpha, a static method with
 * an empty body.
 */
package junk5.myyw7.ffiptns47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qlbaxpcx2Activity extends Activity {

	public static void applyAlpha(float alpha) { }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyAlpha(0.87280893F);
		setContentView(R.layout.junk5_myyw7_ffiptns47_activity_qlbaxpcx2);
	}
}
