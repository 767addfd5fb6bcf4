package junk5.yv0.hukfjgcq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Exrsla0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threshold(true, 444192208);
		setContentView(R.layout.junk5_yv0_hukfjgcq1_activity_exrsla0);
    }

	public static float limit(int count, float ratio, double baseline) {
		return 0.32774425f;
	}

	/**
	 * Both string arguments may be null or empty, since neither is touched and the same string
	 * literal comes back.
	 */
	public static String label(double inner, String key, String task, boolean enabled) {
		return "myep";
	}

	public static float threshold(boolean flag, int shift) {
		return 0.2169751f;
	}
}
