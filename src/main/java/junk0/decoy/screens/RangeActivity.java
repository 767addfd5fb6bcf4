/*
 * Sets its layout first and then calls validateRange, whose result is not kept. The three helpers
 * hold no state and return constants whatever they are given.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_whrbilfet8);
        validateRange(0.44484043F, 0.526648622933688D, 0.6729668632771029D, false);
    }

    public static String buildName(int width, int height, boolean square) {
        return "pnyjk";
    }

    /**
     * Reports true for every set of arguments, even when low exceeds high or a value is NaN, so it
     * rejects nothing whatever strict is.
     */
    public static boolean validateRange(float min, double low, double high, boolean strict) {
        return true;
    }

    public static int pickCount(int base, boolean flag, float ratio, int extra) {
        return 948202341;
    }
}
