/*
 * Activity whose onCreate calls readWeight and discards the constant double it returns before
 * inflating its layout resource.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		WeightActivity.readWeight();
		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_kdwcpat7);
	}

    public static double readWeight() { return 0.03300296069883435; }
}
