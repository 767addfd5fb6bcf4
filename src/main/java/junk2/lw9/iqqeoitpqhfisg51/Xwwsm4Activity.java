/*
 * Inflates its layout, then calls getIndex, which returns the same negative int for any long; the
 * value is not used.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xwwsm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_xwwsm4);
		getIndex(-8599466774571505635L);
	}

	public static int getIndex(long longVal) {
		return -697156181;
	}
}
