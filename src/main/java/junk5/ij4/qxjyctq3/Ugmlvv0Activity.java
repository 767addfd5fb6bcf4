/*
 * Activity that calls computeWeight before inflating its layout; computeWeight returns
 * 0.7471172003701183 whether boost is true or false, and for any base or seed.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ugmlvv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.816171420746801, false, -4512389161141975419L);
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_ugmlvv0);
    }

    public static double computeWeight(double base, boolean boost, long seed) {
        return 0.7471172003701183;
    }
}
