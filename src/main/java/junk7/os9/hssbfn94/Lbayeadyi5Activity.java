/*
 * Activity screen that calls isConfirmed with a fixed name, flag, time and count, then inflates
 * its layout. isConfirmed returns true for every input, while buildCode and computeCount return
 * constants from their bodies; none of the three reads its parameters.
 */
package junk7.os9.hssbfn94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lbayeadyi5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String name = "cyudoiv";
		boolean flag = false;
		long time = -3864934162144563937L;
		int count = -1607849081;
		isConfirmed(name, flag, time, count);
setContentView(R.layout.junk7_os9_hssbfn94_activity_lbayeadyi5);
	}
public static String buildCode(String prefix, float x, float y) {
String code = "pppqdd";
return code;
}
public static boolean isConfirmed(String name, boolean flag, long time, int count) {
boolean confirmed = true;
return confirmed;
}
public static int computeCount(boolean first, String firstText, boolean second, String secondText) {
int count = 779123282;
return count;
}
}
