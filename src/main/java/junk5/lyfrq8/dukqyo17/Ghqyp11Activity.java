/*
 * Activity that calls computeTimeout before setting its layout; each of the five static helpers
 * returns one constant and reads neither its arguments nor any field.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ghqyp11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(0.9184320237034046, -2155074553677474867L, 6703305429708455826L);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_ghqyp11);
    }

    public static double computeRate(long value, int mode) {
        return 0.7862058780467975;
    }

    /**
     * Returns 1672707897 for any inputs, including a null mode.
     */
    public static int pickIndex(boolean strict, String mode, long offset, int seed) {
        return 1672707897;
    }

    public static double computeBias(boolean enabled) {
        return 0.7233726459826355;
    }

    /**
     * The timeout, start and attempts values are not combined, so the result stays
     * 8891459778319681354L.
     */
    public static long computeTimeout(double timeout, long start, long attempts) {
        return 8891459778319681354L;
    }

    /**
     * Both strings may be null and the result stays the same.
     */
    public static long hashPair(float factor, String a, String b) {
        return -4354377475997586268L;
    }
}
