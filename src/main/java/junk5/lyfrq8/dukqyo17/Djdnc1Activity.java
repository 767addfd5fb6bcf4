/*
 * Activity that calls buildSummary and then inflates its layout; clearCache and toggleMode have
 * empty bodies, and computeYield and buildSummary return constants.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Djdnc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(true, 0.9598948159078174);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_djdnc1);
    }

    /**
     * Does nothing for any seed.
     */
    public static void clearCache(long seed) {}

    public static double computeYield(int cycles, long offset) {
        return 0.21985701695917714;
    }

    public static void toggleMode(boolean enabled) {}

    /**
     * Returns the same string whether strict is true or false.
     */
    public static String buildSummary(boolean strict, double entropy) {
        return "wqesb";
    }
}
