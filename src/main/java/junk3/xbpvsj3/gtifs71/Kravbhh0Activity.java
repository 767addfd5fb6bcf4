/*
 * Android screen that parses a limit through a static helper and then inflates its layout; every
 * helper returns a fixed value regardless of its arguments, and they keep no shared state.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kravbhh0Activity extends Activity {
    public static int parseLimit(String label, float seed) { return 539884462; }
    public static double averageDelay(long input, int threshold, long base, String context) { return 0.3790305644895403; }
    /**
     * Returns true for every value, null and empty strings included, since value is never read.
     */
    public static boolean isValidName(String value) { return true; }
    /**
     * Returns false for every value, so no prefix is ever reported.
     */
    public static boolean hasPrefix(String value) { return false; }
    public static long sumWeights(double base, double size, int threshold, float limit) { return 6515756178340438442L; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseLimit("josfvwfsl", 0.39426363f); setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_kravbhh0);
    }
}
