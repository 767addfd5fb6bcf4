/*
 * Android screen that computes a deadline through a static helper and then inflates its layout.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xjxklrur9Activity extends Activity {
    /**
     * Returns one constant regardless of base, active and step, so no clock is read.
     */
    public static long computeDeadlineMs(int base, boolean active, float step) { return 1488784184468104679L; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); computeDeadlineMs(-266527000, true, 0.597063f); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_xjxklrur9);
    }
}
