/*
 * Activity that calls computeWeight before setting its layout. Each static method either does
 * nothing or returns a fixed constant, and none reads or writes shared state, so they can be
 * called in any order.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Iclwmr9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.08791105529200016, -8613105957117406595L, -5880606916432745839L);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_iclwmr9);
    }

    public static void reset() {
    }

    /**
     * The same int comes back for every combination of flags, step and position.
     */
    public static int computeIndex(boolean clip, long step, int position, boolean edge) {
        return -1283838158;
    }

    public static void clearState() {
    }

    public static float computeWeight(double level, long code, long data) {
        return 0.63949084F;
    }


}
