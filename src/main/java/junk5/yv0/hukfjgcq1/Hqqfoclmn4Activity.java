package junk5.yv0.hukfjgcq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hqqfoclmn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(0.18479294f, 0.089637876f, false);
		setContentView(R.layout.junk5_yv0_hukfjgcq1_activity_hqqfoclmn4);
    }

	/**
	 * Returns a fixed float, and x, value and isEnabled are never read.
	 */
	public static float scale(float x, float value, boolean isEnabled) {
		return 0.076652884f;
	}
}
