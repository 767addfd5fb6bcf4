/*
 * Calls getScale, which returns a fixed double regardless of its inputs, then inflates this
 * screen's layout; the returned value is not used.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kxdnfab9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(1463830426, false);
        setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_kxdnfab9);
    }

	public static double getScale(int intVal, boolean boolVal) {
		return 0.316192534691495;
	}
}
