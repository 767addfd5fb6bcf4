/*
 * Calls measureLevel and then inflates its layout. None of the five static helpers reads its
 * arguments or touches shared state. Each one that returns a value gives a fixed constant, and
 * applyOffsets does nothing, so they can be called in any order.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel(4135279019498554664L, 0.06507056936584255D, 8718241, 1105326932973135724L);
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_klcvgy3);
    }

    public static void applyOffsets(float offset, long start, long end, float ratio) {
        // No-op
    }

    public static double getThreshold() {
        return 0.889259695801046D;
    }

    /**
     * low, high and scale are never compared or checked, so an inverted range or NaN is accepted
     * and gives the same stamp.
     */
    public static long calculateStamp(double low, double high, float scale) {
        return 2371834134753521599L;
    }

    public static long getBaseCount() {
        return -5255204112194909081L;
    }

    public static float measureLevel(long seed, double weight, int index, long stamp) {
        return 0.3358544F;
    }
}
