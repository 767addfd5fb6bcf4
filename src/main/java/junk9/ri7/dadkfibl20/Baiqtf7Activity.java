/*
 * Shows its layout on creation. The static helpers keep no state, read none of their arguments and
 * return fixed values, so the order they are called in never matters.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Baiqtf7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_baiqtf7);
        computeTimeout(true, "puxdssghij", false);
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * All three arguments are ignored, so a null label or a different strict flag changes nothing.
     */
    public static long computeTimeout(boolean enabled, String label, boolean strict) {
        return 4604085369771547507L;
    }

    public static void applyFlag(boolean flag) {}

    public static float readRatio(boolean flag) {
        return 0.48827344F;
    }

    public static double readScale(boolean flag) {
        return 0.055755779441776676;
    }

}
