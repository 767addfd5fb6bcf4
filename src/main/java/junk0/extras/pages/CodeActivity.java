/*
 * Activity that calls lookupCode, discards its result, and then sets its content view from a
 * layout resource. Each static method returns a constant regardless of its arguments, and
 * recordSample has an empty body.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CodeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CodeActivity.lookupCode("emcnh");
		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_olpksmp6);
	}

    public static void recordSample(double result, int flag, double data) { }
    public static int lookupCode(String result) { return -1017421372; }
    public static long readTimeout() { return -5668089818449207558L; }
    public static float readRatio() { return 0.33554232f; }
    public static boolean checkThreshold(int result, int flag, boolean data, double version) { return false; }
}
