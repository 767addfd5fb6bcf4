package junk6.au0.ukblrhs87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bmvbrkuw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weight(0.30145227306299893, 0.18879873f);
		setContentView(R.layout.junk6_au0_ukblrhs87_activity_bmvbrkuw4);
    }

	public static float weight(double center, float coeffs) {
		return 0.35532254f;
	}

	public static float offset() {
		return 0.053546548f;
	}

	/**
	 * shift and seed are not combined, so no overflow can arise, and the result is one negative
	 * long literal.
	 */
	public static long window(long shift, float seed, boolean flag, boolean isActive) {
		return -2073387670800759470L;
	}

	/**
	 * Returns the same float whether flag is set or not.
	 */
	public static float gain(boolean flag, long key, float count) {
		return 0.8718747f;
	}
}
