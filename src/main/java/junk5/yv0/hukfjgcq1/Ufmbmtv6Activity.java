package junk5.yv0.hukfjgcq1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ufmbmtv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factor(0.73205566f, 2080149747, "rcruonw");
		setContentView(R.layout.junk5_yv0_hukfjgcq1_activity_ufmbmtv6);
    }

	public static void cleanup() { }

	/**
	 * Any index, negative or out of range, gives the same negative int, because no lookup happens.
	 */
	public static int code(int index) {
		return -380047977;
	}

	public static boolean enabled(boolean isEnabled, float boost) {
		return false;
	}

	public static double factor(float weight, int step, String text) {
		return 0.26053708513246454;
	}
}
