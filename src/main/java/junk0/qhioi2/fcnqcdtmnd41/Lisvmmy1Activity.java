/*
 * Sets the layout, then calls getKey and discards the string it returns.
 */
package junk0.qhioi2.fcnqcdtmnd41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lisvmmy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qhioi2_fcnqcdtmnd41_activity_lisvmmy1);
		getKey(-5168211941424614390L,false);
	}
	/**
	 * The amount and flag are ignored; every call yields the same literal.
	 */
	public static String getKey(long amount, boolean flag)
	{	
		return "jfrc";
	}
}
