/*
 * An Android screen whose onCreate inflates the layout and then calls computeRate, discarding the
 * fixed double it returns. The other static helpers either return constants or have empty bodies.
 */
package junk7.bpcd8.weugly33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tsxod6Activity extends Activity {
    public static double computeRate(long seed, boolean enabled, boolean strict, float ratio) {
        final double result = 0.5544580535388369;
        return result;
    }

    /**
     * Returns true for any bounds and seed, because low, high and factor are never read.
     */
    public static boolean isExpired(long seed, float low, float high, double factor) {
        final boolean result = true;
        return result;
    }

    /**
     * Empty body, so nothing is written out.
     */
    public static void flushBuffer() {
    }

    public static void logEntry(long seed, int count, String label, int limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bpcd8_weugly33_activity_tsxod6);
        computeRate(-6501011541763311941L, true, false, 0.81691444F);
    }
}
