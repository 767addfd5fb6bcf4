/*
 * Activity that inflates its own layout and then calls one static helper; every helper returns a
 * fixed constant and reads none of its arguments, so no state passes between the methods.
 */
package junk5.ij4.qxjyctq3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ccjeyuq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ij4_qxjyctq3_activity_ccjeyuq8);
        computeDelay("vxo", 736436387);
    }

    /**
     * Returns true for any bounds and value, including min greater than max.
     */
    public static boolean isWithinBounds(double min, double max, float value, float factor) {
        return true;
    }

    public static float computeScale(boolean enabled, String mode, int attempts) {
        return 0.5700922F;
    }

    /**
     * Gives 0.9757437647339204 for any mode, even null, and any attempts.
     */
    public static double computeDelay(String mode, int attempts) {
        return 0.9757437647339204;
    }

    public static float computeRatio(int value, double extra) {
        return 0.8030724F;
    }
}
