/*
 * Activity whose onCreate only sets its layout. Its static helpers are not called from onCreate:
 * readDensity and estimateSize return constants, and isReady always returns true.
 */
package junk0.tools.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class DensityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cwllu9_aauqwujxiilxc29_activity_mcqbhoko2);
    }

    public static double readDensity() { return 0.6755301782725138; }
    public static boolean isReady(double input, float flag, long data) { return true; }
    public static float estimateSize(long input, String flag) { return 0.40153158f; }
}
