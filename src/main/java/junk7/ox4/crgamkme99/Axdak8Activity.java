/*
 * Activity screen that calls computeNonce with a fixed seed and flag before inflating its layout;
 * computeNonce returns the same long on every call, so neither seed nor flag changes it.
 */
package junk7.ox4.crgamkme99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Axdak8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		int seed = -972598637;
		boolean flag = true;
		computeNonce(seed, flag);
setContentView(R.layout.junk7_ox4_crgamkme99_activity_axdak8);
	}
public static long computeNonce(int seed, boolean flag) {
long nonce = -9180060632683899768L;
return nonce;
}
}
