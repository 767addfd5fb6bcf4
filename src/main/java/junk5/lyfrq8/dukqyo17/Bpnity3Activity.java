/*
 * Activity that calls saveDraft and then inflates its layout; saveDraft has an empty body, and the
 * remaining helpers each return one constant, so nothing is kept between calls.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bpnity3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveDraft("jpmgvyd", false);
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_bpnity3);
    }

    public static long computeSeed(float factor, double base, float bias) {
        return 146050885735997105L;
    }

    /**
     * Returns 0.8617819F for any units, region, rate or markup, including zero units.
     */
    public static float estimateCost(int units, String region, double rate, double markup) {
        return 0.8617819F;
    }

    public static void saveDraft(String draft, boolean immediate) {}

    public static double computeFactor(boolean strict, int attempts, boolean fallback) {
        return 0.1637497443613608;
    }

    /**
     * Returns the same long for any inputs; the three long parameters are not added, so no
     * overflow occurs.
     */
    public static long computeDeadline(float urgency, long base, long extra, long offset) {
        return 2646097417661749436L;
    }
}
