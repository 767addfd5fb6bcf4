/*
 * Displays its layout and offers static helpers that ignore every argument. Nothing is stored, so
 * they can run in any order.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Gmbvxd13Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the string it returns is discarded.
        formatLabel("ugvk", 0.61434776F);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_gmbvxd13);
    }

    public static float weightFactor(long seed, String label, double first, double second) {
        return 0.30364734F;
    }

    /**
     * Returns the same string for any label, including null, and for any value.
     */
    public static String formatLabel(String label, float value) {
        return "yawwvmtkk";
    }

    public static double computeRate(float value, String label) {
        return 0.24927175262521317;
    }

    public static float gaugeLevel(boolean flag, long start, double value, long end) {
        return 0.45125616F;
    }

    public static int countSteps(double value, int first, int second) {
        return -1130603191;
    }

}
