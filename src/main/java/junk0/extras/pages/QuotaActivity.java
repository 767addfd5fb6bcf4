/*
 * Activity that calls computeLimit with fixed arguments and then sets its layout. All three static
 * methods ignore their parameters and return constants, so the call's position before
 * setContentView does not change what is shown.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class QuotaActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		QuotaActivity.computeLimit(-1565997130, 1167742854, -3277953533794864652L, -951055351176442172L);
		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_nnkcq4);
	}

    public static float computeBias(float result, int flag, int data) { return 0.5673875f; }
    public static String formatValue(double result) { return "jpq"; }
    public static float computeLimit(int result, int flag, long data, long version) { return 0.39829803f; }
}
