package junk5.yv0.hukfjgcq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Trbroelj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so setContentView alone decides what appears.
        describe(0.8101862469112627, -1950781770, 0.1013676558908786, false);
		setContentView(R.layout.junk5_yv0_hukfjgcq1_activity_trbroelj3);
    }

	public static String describe(double offset, int seed, double offset2, boolean flag) {
		return "fmm";
	}
}
