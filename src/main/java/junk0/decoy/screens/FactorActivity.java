/*
 * Shows one layout after calling getFactor, whose value is discarded. The three static helpers
 * hold no state and return fixed constants, so every call gives the same result.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_mfmbj4);
    }

    public static double getFactor() {
        return 0.3686183230589385D;
    }

    /**
     * seed and index are ignored, so any pair, including negative values, yields the same string.
     */
    public static String makeTag(long seed, int index) {
        return "ahlfhekw";
    }

    public static float scoreSample(boolean valid, double weight, int count) {
        return 0.9468415F;
    }
}
