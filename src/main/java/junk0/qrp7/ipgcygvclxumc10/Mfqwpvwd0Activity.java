/*
 * Calls isPending, drops its result, then sets the layout.
 */
package junk0.qrp7.ipgcygvclxumc10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Mfqwpvwd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPending(-1784238947);
		setContentView(R.layout.junk0_qrp7_ipgcygvclxumc10_activity_mfqwpvwd0);
	}
	/**
	 * Returns true for any number, negative ones included.
	 */
	public static boolean isPending(int number)
	{	
		return true;
	}
}
