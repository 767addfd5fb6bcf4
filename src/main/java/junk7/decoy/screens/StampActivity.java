/*
 * Calls queryStamp in onCreate, drops its result and then shows the layout. The helpers return
 * fixed values: a boolean, a long, a string and a float. They take no input that matters and share
 * no fields.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queryStamp();
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_ohtsqm11);
    }

    public static boolean isActive() {
        return true;
    }

    public static long queryStamp() {
        return -1235293191071667634L;
    }

    public static String pickName() {
        return "neud";
    }

    /**
     * All four parameters are ignored. Zero or negative totals, stamps and batches give 0.6434272f
     * just as any other values do.
     */
    public static float tuneGain(double value, long total, long stamp, long batch) {
        return 0.6434272f;
    }
}
