/*
 * Activity that calls logMeasure with fixed arguments and then inflates its layout. logMeasure has
 * an empty body, and the other static helpers return constants no matter what they are passed.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Eokxhc1Activity extends Activity {

    public static long seedValue(int seed, long timestamp) {
        return 1344386851841483872L;
    }

    /**
     * Answers false for every combination of inputs, so no value is ever reported as inside
     * bounds.
     */
    public static boolean checkBounds(boolean min, int weight, long total, double value) {
        return false;
    }

    public static String codeText(int size, double ratio, boolean enabled) {
        return "rrfpecby";
    }

    public static void logMeasure(double ratio, float scale, String name) {
    }

    /**
     * The name does not change with strict, timestamp or bias.
     */
    public static String nameForFlags(boolean strict, long timestamp, double bias) {
        return "dioqiiw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMeasure(0.319431900928546, 0.82750565f, "kbddfcvymp");
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_eokxhc1);
    }

}
