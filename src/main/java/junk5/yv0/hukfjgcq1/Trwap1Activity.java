package junk5.yv0.hukfjgcq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Trwap1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseline();
		setContentView(R.layout.junk5_yv0_hukfjgcq1_activity_trwap1);
    }

	public static float baseline() {
		return 0.1713863f;
	}

	/**
	 * No rounding from weight or level takes place, and the same int is returned.
	 */
	public static int index(double weight, float level, boolean active) {
		return 1058388971;
	}
}
