/*
 * Activity that inflates its layout and then calls computeCode, dropping the result. checkLicense
 * always returns true, and computeRate ignores its arguments and always returns one fixed float.
 */
package junk0.extras.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SplashActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_dc5_xxawjtmrdd42_activity_bxkwhwhkj3);
        SplashActivity.computeCode(0.9902727f, 0.16628200613902455, true, 0.9980882279825133);
	}

    public static boolean checkLicense() { return true; }
    public static float computeRate(String result, boolean flag) { return 0.16710848f; }
    public static int computeCode(float result, double flag, boolean data, double version) { return -1499024530; }
}
