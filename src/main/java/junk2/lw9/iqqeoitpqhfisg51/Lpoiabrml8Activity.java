/*
 * Inflates its layout, then calls getCaption, which returns the same string for any double and
 * whose result is not kept.
 */
package junk2.lw9.iqqeoitpqhfisg51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lpoiabrml8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lw9_iqqeoitpqhfisg51_activity_lpoiabrml8);
        getCaption(0.48831389591372265);
    }

    public static String getCaption(double doubleVal) {
		return "kwslis";
	}


}
